// Stand-in for Minecraft 1.20.1 (not the real game): mirroring of a placed structure.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** getRotation: the rotation that mirrors a block facing this way */
    public Rotation m_54846_(Direction facing) {
        boolean flips = switch (this) {
            case NONE -> false;
            case LEFT_RIGHT -> facing == Direction.NORTH || facing == Direction.SOUTH;
            case FRONT_BACK -> facing == Direction.WEST || facing == Direction.EAST;
        };
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
