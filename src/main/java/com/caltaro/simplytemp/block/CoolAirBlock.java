/*
 * Defines an air block with no model and an empty collision shape that carries a COLD_SOURCES
 * level and, on the server, records a cold value on any Player passed to m_7892_. The value is
 * kept in the player's persistent data under "st_air_cold", next to "st_air_heat" and an
 * "st_air_tick" stamp that HotAirBlock uses in the same way, so both air kinds reset and raise one
 * shared per-tick record.
 */
package com.caltaro.simplytemp.block;

import com.caltaro.simplytemp.event.NaturalAirSpreadHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CoolAirBlock extends Block {
    /**
     * Ranges from 1 to 16; the constructor makes 1 the default and AirBlockResolver caps every
     * write at 16 with Math.min.
     */
    public static final IntegerProperty COLD_SOURCES = IntegerProperty.m_61631_("cold_sources", 1, 16);

    public CoolAirBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(COLD_SOURCES, 1));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(COLD_SOURCES);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            long currentTick = level.m_46467_();
            // A stamp that differs from the current m_46467_ value marks the first air block
            // reached at a new time, so both heat and cold are cleared before this block compares;
            // later blocks at the same time can only raise the value, so the largest one is kept.
            if (data.m_128454_("st_air_tick") != currentTick) {
                data.m_128350_("st_air_heat", 0.0F);
                data.m_128350_("st_air_cold", 0.0F);
                data.m_128356_("st_air_tick", currentTick);
            }

            // Scales the level to a share of MAX_STRENGTH: level 8 gives 8 / 16 = 0.5 times
            // MAX_STRENGTH, and level 16 gives the full value.
            float cold = state.m_61143_(COLD_SOURCES) / 16.0F * NaturalAirSpreadHandler.MAX_STRENGTH;
            if (cold > data.m_128457_("st_air_cold")) {
                data.m_128350_("st_air_cold", cold);
            }
        }
    }
}
