/*
 * Registers the two block entity types, heater_be and cooler_be, under the simplytemp namespace
 * through a deferred register, each tied to one block from ModBlocks; register must be given the
 * mod event bus or neither type exists.
 */
package com.caltaro.simplytemp.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "simplytemp");

    /**
     * The block is fetched with get() inside the supplier, so it is resolved only when the
     * registry runs it, after ModBlocks has registered its entries.
     */
    public static final RegistryObject<BlockEntityType<HeaterBlockEntity>> HEATER_BE =
            BLOCK_ENTITIES.register("heater_be", () ->
                    BlockEntityType.Builder.m_155273_(HeaterBlockEntity::new, ModBlocks.HEATER_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CoolerBlockEntity>> COOLER_BE =
            BLOCK_ENTITIES.register("cooler_be", () ->
                    BlockEntityType.Builder.m_155273_(CoolerBlockEntity::new, ModBlocks.COOLER_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
