// Stand-in for Minecraft 1.20.1 (not the real game): blocks that face one of four directions.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class HorizontalDirectionalBlock {
    /** FACING */
    public static final DirectionProperty f_54117_ = BlockStateProperties.f_61374_;
}
