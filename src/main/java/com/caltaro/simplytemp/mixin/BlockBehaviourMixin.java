package com.caltaro.simplytemp.mixin;

import com.caltaro.simplytemp.event.NaturalAirSpreadHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public class BlockBehaviourMixin {

    /**
     * Runs at the head of every block's removal. A source taken away by an explosion, a piston, a
     * command or melting fires no break event, so its air is cleared here. A change within the
     * same block, such as a LIT toggle, is skipped.
     */
    @Inject(method = "onRemove", at = @At("HEAD"))
    private void simplytemp$onRemove(BlockState state, Level level, BlockPos pos, BlockState newState,
                                     boolean isMoving, CallbackInfo ci) {
        if (!level.f_46443_ && !state.m_60713_(newState.m_60734_())) {
            NaturalAirSpreadHandler.handleBlockRemoval((ServerLevel) level, pos, state);
        }
    }
}
