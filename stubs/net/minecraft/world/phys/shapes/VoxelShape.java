// Stand-in for Minecraft 1.20.1 (not the real game): the outline of a block.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean empty) {
}
