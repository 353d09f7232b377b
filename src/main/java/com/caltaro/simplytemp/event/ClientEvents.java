/*
 * Hooks client-only setup into the mod event bus: it adds the temperature HUD and frost vignette
 * as overlays above all others and, during client setup, gives each item in the clothing register
 * a Curios renderer.
 */
package com.caltaro.simplytemp.event;

import com.caltaro.simplytemp.client.ClothingCurioRenderer;
import com.caltaro.simplytemp.client.FrostVignetteOverlay;
import com.caltaro.simplytemp.client.TemperatureHudOverlay;
import com.caltaro.simplytemp.item.ModClothing;

import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(modid = "simplytemp", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {

    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("temperature_hud", TemperatureHudOverlay.HUD_TEMPERATURE);
        // Registered last so it renders on top of the temperature HUD elements.
        event.registerAboveAll("simplytemp_frost", FrostVignetteOverlay.HUD_FROST);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Curios renderer registration is queued onto the main thread instead of running on the
        // parallel setup thread.
        event.enqueueWork(() -> {
            for (RegistryObject<Item> entry : ModClothing.CLOTHING.getEntries()) {
                // The constructor reference is a factory, so Curios can build a new
                // ClothingCurioRenderer for this item when needed.
                CuriosRendererRegistry.register(entry.get(), ClothingCurioRenderer::new);
            }
        });
    }
}
