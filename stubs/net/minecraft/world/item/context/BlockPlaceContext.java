// Stand-in for Minecraft 1.20.1 (not the real game): where and by whom a block is being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final BlockPos pos;
    private final Player player;

    public BlockPlaceContext(Level level, BlockPos pos, Player player) {
        this.level = level;
        this.pos = pos;
        this.player = player;
    }

    /** getHorizontalDirection: the way the player looks, from the player towards the block */
    public Direction m_8125_() {
        int dx = pos.m_123341_() - player.blockPosition().m_123341_();
        int dz = pos.m_123343_() - player.blockPosition().m_123343_();
        if (Math.abs(dx) > Math.abs(dz)) return dx > 0 ? Direction.EAST : Direction.WEST;
        return dz < 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
