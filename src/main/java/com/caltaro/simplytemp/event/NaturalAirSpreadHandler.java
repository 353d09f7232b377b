package com.caltaro.simplytemp.event;

import com.caltaro.simplytemp.block.AirBlockResolver;
import com.caltaro.simplytemp.block.ModBlocks;
import com.caltaro.simplytemp.config.SimplyTempConfig;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Spreads hot and cool air blocks around configured heat/cold sources.
 *
 * <p><b>Placed or lit source:</b></p>
 * When a source (or heater/cooler) is placed or changes state while lit,
 * {@link #placeAirRange} fills the connected air around it out to the
 * configured radius.
 *
 * <p><b>Unlit / broken source:</b></p>
 * When a source is broken or set to unlit, {@link #removeAirRange} clears
 * the matching air blocks within its radius and then calls
 * {@link #placeAirRange} from every lit same-type source found within
 * {@code radius + 24}.
 */
@Mod.EventBusSubscriber(modid = "simplytemp")
public class NaturalAirSpreadHandler {

    /** Upper bound for the strength config field — used to normalise the ratio. */
    public static final float MAX_STRENGTH = 200f;

    // -----------------------------------------------------------------------
    // Event hooks
    // -----------------------------------------------------------------------

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Only server levels change blocks here; client-side events are ignored.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        handleStateChange(level, event.getPos(), event.getPlacedBlock());
    }

    @SubscribeEvent
    public static void onBlockStateChange(BlockEvent.NeighborNotifyEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Fires for any block update, including the air blocks this class places; getEntry
        // returning null makes non-sources a no-op.
        handleStateChange(level, event.getPos(), event.getState());
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // The broken block never spawns air itself; only other lit sources in range refill after
        // the clear.
        handleBlockRemoval(level, event.getPos(), event.getState());
    }

    // -----------------------------------------------------------------------
    // Core logic
    // -----------------------------------------------------------------------

    public static void handleStateChange(ServerLevel level, BlockPos pos, BlockState state) {
        // Determine lit state: sources without a LIT property always count as lit.
        boolean isLit = !state.m_61138_(BlockStateProperties.f_61443_)
                || state.m_61143_(BlockStateProperties.f_61443_);

        // --- Hot source ---
        var hotEntry = getEntry(state, true);
        // A block listed as both hot and cold source runs both branches independently.
        if (hotEntry != null) {
            if (isLit) {
                placeAirRange(level, pos, hotEntry, true);
            } else {
                removeAirRange(level, pos, hotEntry.radius(), ModBlocks.HOT_AIR_BLOCK.get(), true);
            }
        }

        // --- Cold source ---
        var coldEntry = getEntry(state, false);
        if (coldEntry != null) {
            if (isLit) {
                placeAirRange(level, pos, coldEntry, false);
            } else {
                removeAirRange(level, pos, coldEntry.radius(), ModBlocks.COOL_AIR_BLOCK.get(), false);
            }
        }
    }

    /**
     * Called when a source block is broken.
     * Removes the air blocks around it and then re-spawns them from any
     * same-type lit sources nearby.
     */
    public static void handleBlockRemoval(ServerLevel level, BlockPos pos, BlockState state) {
        var hotEntry = getEntry(state, true);
        if (hotEntry != null) {
            removeAirRange(level, pos, hotEntry.radius(), ModBlocks.HOT_AIR_BLOCK.get(), true);
        }

        var coldEntry = getEntry(state, false);
        if (coldEntry != null) {
            removeAirRange(level, pos, coldEntry.radius(), ModBlocks.COOL_AIR_BLOCK.get(), false);
        }
    }

    /**
     * Spreads a 6-connected field of air blocks from {@code sourcePos} out to
     * {@code entry.radius()} steps, passing only through air and the mod's
     * air blocks.
     *
     * <p>Each reached cell (except the source itself) is handed to
     * {@link AirBlockResolver#placeHot} or {@link AirBlockResolver#placeCold}
     * with the value from {@link #computeHeatSources}.</p>
     */
    private static void placeAirRange(ServerLevel level, BlockPos sourcePos,
            SimplyTempConfig.SourceEntry entry, boolean isHot) {

        int     radius   = entry.radius();
        int     strength = entry.strength();
        Block   hot      = ModBlocks.HOT_AIR_BLOCK.get();
        Block   cool     = ModBlocks.COOL_AIR_BLOCK.get();

        Queue<BlockPos>       queue   = new ArrayDeque<>();
        Map<BlockPos, Integer> visited = new HashMap<>();

        // Every queued and stored position goes through the same m_7949_ call, so map lookups
        // compare like with like.
        queue.add(sourcePos.m_7949_());
        visited.put(sourcePos.m_7949_(), 0);
        
        while (!queue.isEmpty()) {
            BlockPos cur  = queue.poll();
            // Breadth-first order means the first visit records the fewest steps through passable
            // cells, so air bends around walls instead of using straight-line distance.
            int      dist = visited.get(cur);

            // Keep source-air crystals strong near the block and weak at the
            // configured outer shell.
            if (dist > 0) {
                int heat = computeHeatSources(dist, radius, strength);
                if (isHot) {
                    AirBlockResolver.placeHot(level, cur, heat, hot, cool);
                } else {
                    AirBlockResolver.placeCold(level, cur, heat, hot, cool);
                }
            }

            // Cells at exactly radius are placed but not expanded, so dist never exceeds radius.
            if (dist >= radius) continue;

            for (Direction dir : Direction.values()) {
                BlockPos next = cur.m_121945_(dir).m_7949_();
                // Marking on enqueue keeps each cell in the queue at most once.
                if (visited.containsKey(next) || !level.m_46749_(next)) continue;

                var nextState = level.m_8055_(next);
                // Solid blocks stop the spread; natural air blocks are passed through and handed
                // to the resolver like plain air.
                if (nextState.m_60795_()
                        || nextState.m_60713_(ModBlocks.HOT_AIR_BLOCK.get())
                        || nextState.m_60713_(ModBlocks.COOL_AIR_BLOCK.get())
                        || nextState.m_60713_(ModBlocks.NATURAL_HOT_AIR_BLOCK.get())
                        || nextState.m_60713_(ModBlocks.NATURAL_COOL_AIR_BLOCK.get())) {
                    visited.put(next, dist + 1);
                    queue.add(next);
                }
            }
        }
    }

    /**
     * Removes all blocks of {@code targetAirBlock} within {@code radius} of
     * {@code sourcePos}.
     *
     * <p>After the removal a second pass calls {@link #placeAirRange} from
     * every lit same-type source within {@code radius + 24} — this respects
     * overlapping zones between multiple sources of the same polarity.</p>
     */
    private static void removeAirRange(ServerLevel level, BlockPos sourcePos,
            int radius, Block targetAirBlock, boolean isHot) {

        // 1. Remove all air cells belonging to this source type.
        for (int x = -radius; x <= radius; x++) {
            // A full cube of side 2r+1, not the spread shape: r = 10 checks 9261 cells, and it
            // also clears same-type air owned by other sources, which is why step 2 refills.
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos target = sourcePos.m_7918_(x, y, z);
                    if (!level.m_46749_(target)) continue;

                    if (level.m_8055_(target).m_60713_(targetAirBlock)) {
                        // Flag 3 notifies neighbours and sends the change to clients.
                        level.m_7731_(target, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }

        // 2. Re-spawn from every same-type, lit source block within radius + 24. 24 is the largest
        // radius a source can have, so every source whose air the cube clear may have removed is
        // found.
        int scanR = radius + 24;
        // With r = 10 the scan covers 69³ = 328509 positions, each able to start a full
        // placeAirRange.
        for (int x = -scanR; x <= scanR; x++) {
            for (int y = -scanR; y <= scanR; y++) {
                for (int z = -scanR; z <= scanR; z++) {
                    BlockPos check = sourcePos.m_7918_(x, y, z);
                    // Skipping sourcePos keeps the broken or unlit source from refilling its own
                    // field.
                    if (check.equals(sourcePos) || !level.m_46749_(check)) continue;

                    var found = level.m_8055_(check);
                    boolean foundLit = !found.m_61138_(BlockStateProperties.f_61443_)
                            || found.m_61143_(BlockStateProperties.f_61443_);
                    if (!foundLit) continue;

                    // The found source's own entry sets its radius and strength, not the removed
                    // one's.
                    var foundEntry = getEntry(found, isHot);
                    if (foundEntry != null) {
                        placeAirRange(level, check, foundEntry, isHot);
                    }
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    /**
     * Returns the {@link SimplyTempConfig.SourceEntry} for {@code state}, or
     * {@code null} if the block is not a source.
     *
     * <p>Heater and Cooler fall back to built-in values when they are not
     * in the configured lists.</p>
     *
     * @param isHot true → search hot list; false → search cold list.
     */
    private static SimplyTempConfig.SourceEntry getEntry(BlockState state, boolean isHot) {
        Block block = state.m_60734_();
        List<SimplyTempConfig.SourceEntry> list =
                isHot ? SimplyTempConfig.getHotSources() : SimplyTempConfig.getColdSources();

        for (var entry : list) {
            // First match wins, so a configured entry overrides the built-in heater or cooler
            // values.
            if (entry.block() == block) return entry;
        }

        // Built-in values for the heater and cooler
        if (isHot && state.m_60713_(ModBlocks.HEATER_BLOCK.get()))
            return new SimplyTempConfig.SourceEntry(block, 10, 70);
        if (!isHot && state.m_60713_(ModBlocks.COOLER_BLOCK.get()))
            return new SimplyTempConfig.SourceEntry(block, 10, 180);

        return null;
    }

    /**
     * Returns the heat value at {@code dist} steps from the source:
     * {@code 16} scaled linearly down towards the radius edge and by
     * {@code strength / MAX_STRENGTH}.
     *
     * <p>The result never drops below 1; a non-positive radius yields 16.</p>
     */
    static int computeHeatSources(int dist, int radius, int strength) {
    	// Avoids division by zero; placeAirRange never reaches this with radius 0 because it
    	// places nothing beyond the source.
    	if (radius <= 0) return 16;

    	double ratio    = 1.0 - (double) dist / radius;
    	// Radius 10, strength 70, dist 1: 16 × 0.9 × 0.35 = 5.04, rounded to 5. Strength 180 gives
    	// 12.96, so 13.
    	double raw      = 16.0 * ratio * ((double) strength / MAX_STRENGTH);
    	// At dist == radius the raw value is 0, so the outer shell is always 1; strength above
    	// MAX_STRENGTH can exceed 16.
    	return (int) Math.max(1, Math.round(raw));
    }
}
