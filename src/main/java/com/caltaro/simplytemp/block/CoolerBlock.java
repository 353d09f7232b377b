/*
 * Declares a fuel-driven cooling block with LIT and FACING state, backed by a CoolerBlockEntity
 * that counts the fuel down. Using one of four items on it adds a fixed amount of fuel through
 * that entity, and the entity's tick switches LIT and reports each switch to
 * NaturalAirSpreadHandler. Placing or removing the block itself goes to the same handler through
 * m_6807_ and m_6810_. While LIT is set, m_214162_ adds particles and an occasional sound.
 */
package com.caltaro.simplytemp.block;

import com.caltaro.simplytemp.event.NaturalAirSpreadHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CoolerBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public CoolerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is unlit and facing NORTH; m_5573_ replaces FACING when the block is
        // placed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false).m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT, FACING);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // Runs only when the block itself changed, not when only LIT or FACING changed on the same
        // block; that is why CoolerBlockEntity.tick reports LIT changes on its own.
        if (!level.f_46443_ && !state.m_60713_(oldState.m_60734_())) {
            NaturalAirSpreadHandler.handleStateChange((ServerLevel) level, pos, state);
        }
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs before the super call and passes the removed cooler's state to the handler;
        // replacing it with another state of this same block is skipped.
        if (!level.f_46443_ && !state.m_60713_(newState.m_60734_())) {
            NaturalAirSpreadHandler.handleBlockRemoval((ServerLevel) level, pos, state);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CoolerBlockEntity(pos, state);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // Each item gives a fixed amount of fuel: the first gives 400, the next 1600, then 3200
        // and 6400. Any other item leaves 0, and the method returns PASS.
        int coolTime = 0;
        if (stack.m_150930_(Items.f_42452_)) coolTime = 400;
        else if (stack.m_150930_(Items.f_41981_)) coolTime = 1600;
        else if (stack.m_150930_(Items.f_41980_)) coolTime = 3200;
        else if (stack.m_150930_(Items.f_42363_)) coolTime = 6400;

        if (coolTime > 0) {
            if (!level.f_46443_) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof CoolerBlockEntity cooler) {
                    // Fuel is added and one item is used up only on the server, and only if the
                    // entity at pos is a CoolerBlockEntity; the item is kept when m_7500_ is true.
                    cooler.addFuel(coolTime);
                    if (!player.m_7500_()) stack.m_41774_(1);
                }
            }
            // Every recognised item ends here with m_19078_ of f_46443_, even when no entity was
            // found and no fuel was added.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                   BlockEntityType<T> type) {
        // Returns CoolerBlockEntity::tick only when the requested type is COOLER_BE; the tick
        // itself returns at once when f_46443_ is true.
        return m_152132_(type, ModBlockEntities.COOLER_BE.get(),
            CoolerBlockEntity::tick);
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(LIT)) {
            double x = pos.m_123341_() + 0.5D;
            double y = pos.m_123342_() + 1.0D;
            double z = pos.m_123343_() + 0.5D;
            // About one call in twenty plays the sound.
            if (random.m_188500_() < 0.05D) {
                level.m_7785_(x, y, z, SoundEvents.f_144201_, SoundSource.BLOCKS, 0.6F, 1.2F, false);
            }
            // About 60% of calls add one particle at the top face. For a draw r in [0,1), the
            // offset r*0.6-0.3 lies in [-0.3, 0.3) around the centre, and the particle rises at
            // 0.05.
            if (random.m_188500_() < 0.6D) {
                level.m_7106_(ParticleTypes.f_175821_,
                    x + random.m_188500_() * 0.6D - 0.3D, y,
                    z + random.m_188500_() * 0.6D - 0.3D, 0.0D, 0.05D, 0.0D);
            }
        }
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
