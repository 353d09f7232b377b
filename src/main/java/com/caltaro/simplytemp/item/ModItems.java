/*
 * Registers block items for the heater and cooler blocks under the "simplytemp" namespace, each
 * wrapping its block from ModBlocks with default properties. The suppliers read ModBlocks only
 * when registration fires, so those blocks must already be registered by then. register must be
 * called with the event bus before either entry exists.
 */
package com.caltaro.simplytemp.item;

import com.caltaro.simplytemp.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "simplytemp");

    public static final RegistryObject<Item> HEATER_ITEM = ITEMS.register("heater", () ->
            new BlockItem(ModBlocks.HEATER_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> COOLER_ITEM = ITEMS.register("cooler", () ->
            new BlockItem(ModBlocks.COOLER_BLOCK.get(), new Item.Properties()));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
