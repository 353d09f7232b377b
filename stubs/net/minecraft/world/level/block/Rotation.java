// Stand-in for Minecraft 1.20.1 (not the real game): rotation of a placed structure.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** rotate */
    public Direction m_55954_(Direction facing) {
        for (int i = 0; i < ordinal(); i++) facing = facing.clockWise();
        return facing;
    }
}
