/*
 * Declares six blocks in the simplytemp namespace through a deferred register: a heater, a cooler
 * and four air blocks. Each entry is a supplier, so no block is built until register(eventBus) has
 * been called and the registry runs it. ModBlockEntities reads HEATER_BLOCK and COOLER_BLOCK, so
 * those entries must be filled before its own suppliers run.
 */
package com.caltaro.simplytemp.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "simplytemp");

    /**
     * All four air entries share this property chain; only the block class and the registry name
     * differ.
     */
    public static final RegistryObject<Block> HOT_AIR_BLOCK = BLOCKS.register("hot_air",
            () -> new HotAirBlock(BlockBehaviour.Properties.m_284310_()
                    .m_280170_()
                    .m_60910_()
                    .m_60955_()
                    .m_222994_()
                    .m_60966_()
            ));

    /**
     * The lambda reads the boolean f_61443_ state property and yields 13 when it is true and 0
     * otherwise, so the value follows the block's current state.
     */
    public static final RegistryObject<Block> HEATER_BLOCK = BLOCKS.register("heater",
            () -> new HeaterBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5f)
                    .m_60999_()
                    .m_60955_()
                    .m_60953_(state -> state.m_61143_(BlockStateProperties.f_61443_) ? 13 : 0)
            ));

    public static final RegistryObject<Block> COOL_AIR_BLOCK = BLOCKS.register("cool_air",
            () -> new CoolAirBlock(BlockBehaviour.Properties.m_284310_()
                    .m_280170_()
                    .m_60910_()
                    .m_60955_()
                    .m_222994_()
                    .m_60966_()
            ));

    /**
     * Same chain as the heater, except the lambda yields 7 instead of 13 when f_61443_ is true.
     */
    public static final RegistryObject<Block> COOLER_BLOCK = BLOCKS.register("cooler",
            () -> new CoolerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5f)
                    .m_60955_()
                    .m_60999_()
                    .m_60953_(state -> state.m_61143_(BlockStateProperties.f_61443_) ? 7 : 0)
            ));

    /**
     * Reuses HotAirBlock under a separate id, so natural_hot_air is a distinct registered block
     * from hot_air even though it shares the class and properties.
     */
    public static final RegistryObject<Block> NATURAL_HOT_AIR_BLOCK = BLOCKS.register("natural_hot_air",
            () -> new HotAirBlock(BlockBehaviour.Properties.m_284310_()
                    .m_280170_()
                    .m_60910_()
                    .m_60955_()
                    .m_222994_()
                    .m_60966_()
            ));

    /**
     * Same pairing as the hot air entries: CoolAirBlock under its own id, separate from cool_air.
     */
    public static final RegistryObject<Block> NATURAL_COOL_AIR_BLOCK = BLOCKS.register("natural_cool_air",
            () -> new CoolAirBlock(BlockBehaviour.Properties.m_284310_()
                    .m_280170_()
                    .m_60910_()
                    .m_60955_()
                    .m_222994_()
                    .m_60966_()
            ));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
