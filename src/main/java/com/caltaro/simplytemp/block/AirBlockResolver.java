package com.caltaro.simplytemp.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Conflict resolution for placing hot and cold air blocks.
 */
public final class AirBlockResolver {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AirBlockResolver() {}

    /**
     * Both the regular and the natural variant count as hot air, so either can be outranked by a
     * stronger placement.
     */
    static boolean isHotAir(BlockState state) {
        return state.m_60713_(ModBlocks.HOT_AIR_BLOCK.get())
            || state.m_60713_(ModBlocks.NATURAL_HOT_AIR_BLOCK.get());
    }

    static boolean isColdAir(BlockState state) {
        return state.m_60713_(ModBlocks.COOL_AIR_BLOCK.get())
            || state.m_60713_(ModBlocks.NATURAL_COOL_AIR_BLOCK.get());
    }

    static int getHotStrength(BlockState state) {
        return state.m_61143_(HotAirBlock.HEAT_SOURCES);
    }

    static int getColdStrength(BlockState state) {
        return state.m_61143_(CoolAirBlock.COLD_SOURCES);
    }

    /**
     * Places a hot air block at the given position if it is empty or holds
     * a weaker hot or cold air block.
     */
    public static void placeHot(Level level, BlockPos pos, int strength,
                                 Block hotBlock, Block coldBlock) {
        // Positions outside loaded chunks are skipped without reading their block.
        if (!level.m_46749_(pos)) return;

        BlockState existing = level.m_8055_(pos);
        boolean shouldPlace = false;

        // Air is always filled. Existing air of either kind is replaced only when strictly weaker,
        // so an equal strength keeps the current block. Strength must be at least 1 to fit the
        // property's 1 to 16 range.
        if (existing.m_60795_()) {
            shouldPlace = true;
        } else if (isHotAir(existing) && strength > getHotStrength(existing)) {
            shouldPlace = true;
        } else if (isColdAir(existing) && strength > getColdStrength(existing)) {
            shouldPlace = true;
        }

        // The stored value is capped at 16, so strength 20 over an existing 16 passes the check
        // and writes 16 again. Flag 3 updates neighbours and sends the change to clients.
        if (shouldPlace) {
            level.m_7731_(pos, hotBlock.m_49966_()
                .m_61124_(HotAirBlock.HEAT_SOURCES, Math.min(strength, 16)), 3);
        }
    }

    /**
     * Places a cold air block at the given position if it is empty or holds
     * a weaker cold or hot air block.
     */
    public static void placeCold(Level level, BlockPos pos, int strength,
                                  Block hotBlock, Block coldBlock) {
        if (!level.m_46749_(pos)) return;

        BlockState existing = level.m_8055_(pos);
        boolean shouldPlace = false;

        // Same rules as placeHot, but cold is checked first. Cold air can overwrite weaker hot
        // air.
        if (existing.m_60795_()) {
            shouldPlace = true;
        } else if (isColdAir(existing) && strength > getColdStrength(existing)) {
            shouldPlace = true;
        } else if (isHotAir(existing) && strength > getHotStrength(existing)) {
            shouldPlace = true;
        }

        if (shouldPlace) {
            level.m_7731_(pos, coldBlock.m_49966_()
                .m_61124_(CoolAirBlock.COLD_SOURCES, Math.min(strength, 16)), 3);
        }
    }
}
