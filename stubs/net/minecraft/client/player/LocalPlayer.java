// Stand-in for the Minecraft 1.20.1 client (not the real game): the client's view of the player and its own data.
package net.minecraft.client.player;

import net.minecraft.nbt.CompoundTag;

public class LocalPlayer {
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
