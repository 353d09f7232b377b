// Stand-in for Minecraft 1.20.1 (not the real game): where an item is being drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GUI, FIRST_PERSON_RIGHT_HAND, THIRD_PERSON_RIGHT_HAND, GROUND
}
