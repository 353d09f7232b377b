// Stand-in for Forge's event bus (not the real library).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every subscriber whose parameter type is the event's type or a supertype of it. */
    boolean post(Event event);
}
