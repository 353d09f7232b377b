/*
 * Sets the mod up at load time: the constructor hands Forge's mod event bus to each registrar,
 * registers the common and client config specs, then subscribes this instance so that commonSetup
 * later queues the network channel's registration.
 */
package com.caltaro.simplytemp;

import com.caltaro.simplytemp.block.ModBlockEntities;
import com.caltaro.simplytemp.block.ModBlocks;
import com.caltaro.simplytemp.config.SimplyTempConfig;
import com.caltaro.simplytemp.item.ModClothing;
import com.caltaro.simplytemp.item.ModCreativeModeTabs;
import com.caltaro.simplytemp.item.ModItems;
import com.caltaro.simplytemp.network.ModMessages;
import com.caltaro.simplytemp.recipe.ModRecipes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers blocks, items, recipes, configs and the network channel.
 */
@Mod("simplytemp")
public class SimplyTemp {

    public SimplyTemp() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModClothing.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipes.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SimplyTempConfig.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, SimplyTempConfig.CLIENT_SPEC);

        // Without this line commonSetup never fires, so ModMessages.register never runs and
        // ModMessages.sendToPlayer finds no channel.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs ModMessages.register on the main thread after the parallel setup step,
        // not on the thread that delivers the event.
        event.enqueueWork(ModMessages::register);
    }
}
