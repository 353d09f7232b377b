// Stand-in for Minecraft 1.20.1 (not the real game): the vanilla blocks the mod and its default config name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * Water, lava and fire are plain collision-free blocks here, without the game's flowing,
     * spreading or burning.
     */
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Block LAVA = register("lava", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Block FIRE = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Block CAMPFIRE = register("campfire", new Lit(true));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", new Lit(true));
    public static final Block FURNACE = register("furnace", new Lit(false));
    public static final Block BLAST_FURNACE = register("blast_furnace", new Lit(false));
    public static final Block SMOKER = register("smoker", new Lit(false));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block BLUE_ICE = register("blue_ice", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block PACKED_ICE = register("packed_ice", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block ICE = register("ice", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block FROSTED_ICE = register("frosted_ice", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block SNOW_BLOCK = register("snow_block", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block POWDER_SNOW = register("powder_snow", new PowderSnowBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
    /**
     * A full block here, while the game's snow is a layer block with a layers property.
     */
    public static final Block SNOW = register("snow", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
    }

    /** Campfires and furnaces: blocks with a lit property. */
    private static class Lit extends Block {
        Lit(boolean litByDefault) {
            super(BlockBehaviour.Properties.m_284310_());
            // Only lit is defined, while in the game these blocks also have a facing property.
            m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61443_, litByDefault));
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(BlockStateProperties.f_61443_);
        }
    }
}
