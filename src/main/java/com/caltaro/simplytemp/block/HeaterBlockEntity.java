/*
 * Holds the heater's remaining fuel in ticks and switches the LIT property on and off as the fuel
 * runs out. HeaterBlock.m_6227_ adds burn time through addFuel, the ticker set up in HeaterBlock
 * calls tick, and fuelTime is saved and loaded under "FuelTime".
 */
package com.caltaro.simplytemp.block;

import com.caltaro.simplytemp.event.NaturalAirSpreadHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HeaterBlockEntity extends BlockEntity {
    private int fuelTime = 0;

    public HeaterBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HEATER_BE.get(), pos, state);
    }

    public void addFuel(int amount) {
        this.fuelTime += amount;
        m_6596_();
    }

    public static void tick(Level level, BlockPos pos, BlockState state, HeaterBlockEntity entity) {
        if (level.f_46443_) return;
        boolean isLit = state.m_61143_(HeaterBlock.LIT);
        // Example: after addFuel(200) on an unlit heater, the first call lowers the fuel to 199
        // and sets LIT. The call that takes the fuel from 1 to 0 leaves it lit, and the next call,
        // with fuel at 0, clears LIT. Each change is written and then passed to
        // NaturalAirSpreadHandler, because HeaterBlock.m_6807_ ignores changes within the same
        // block.
        if (entity.fuelTime > 0) {
            entity.fuelTime--;
            entity.m_6596_();
            if (!isLit) {
                BlockState newState = state.m_61124_(HeaterBlock.LIT, true);
                level.m_7731_(pos, newState, 3);
                NaturalAirSpreadHandler.handleStateChange((ServerLevel) level, pos, newState);
            }
        } else if (isLit) {
            BlockState newState = state.m_61124_(HeaterBlock.LIT, false);
            level.m_7731_(pos, newState, 3);
            NaturalAirSpreadHandler.handleStateChange((ServerLevel) level, pos, newState);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("FuelTime", this.fuelTime);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.fuelTime = tag.m_128451_("FuelTime");
    }
}
