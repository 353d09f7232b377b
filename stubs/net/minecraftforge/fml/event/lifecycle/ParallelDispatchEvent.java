// Stand-in for Forge 47 (not the real library): a setup event whose queued work runs on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    /** Here the game is one thread, so the work runs at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
