/*
 * Creates one creative-mode tab under the "simplytemp" namespace and fills it with the heater, the
 * cooler, the sewing kit and every clothing entry listed below. The tab is described by a supplier
 * given to a DeferredRegister, so nothing here reads ModItems or ModClothing until that register
 * fires. register must be called with an event bus for the tab to exist. The tab's icon and its
 * content list both resolve RegistryObjects through get(), which only works once those items have
 * been registered.
 */
package com.caltaro.simplytemp.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Holds the tab until the event bus triggers registration; with this namespace the tab's id
     * becomes simplytemp:simplytemp_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "simplytemp");

    /**
     * The outer lambda runs once, when the register fires, and builds the tab. The icon lambda and
     * the content callback are stored and called later, so each get() inside them resolves at that
     * later point and not at class load.
     */
    public static final RegistryObject<CreativeModeTab> SIMPLYTEMP_TAB = CREATIVE_MODE_TABS.register("simplytemp_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.HEATER_ITEM.get()))
                    .m_257941_(Component.m_237115_("itemGroup.simplytemp"))
                    .m_257501_((parameters, output) -> {
                        // Entries are handed to output in call order, and that is the order they
                        // appear in the tab. An item registered elsewhere is missing from this tab
                        // unless a line is added to this list.
                        output.m_246326_(ModItems.HEATER_ITEM.get());
                        output.m_246326_(ModItems.COOLER_ITEM.get());
                        // From here on every entry comes from ModClothing, starting with the
                        // sewing kit that ClothingRepairRecipe requires.
                        output.m_246326_(ModClothing.SEWING_KIT.get());
                        output.m_246326_(ModClothing.WOOL_HAT.get());
                        output.m_246326_(ModClothing.BALACLAVA.get());
                        output.m_246326_(ModClothing.FUR_HOOD.get());
                        output.m_246326_(ModClothing.SUN_HAT.get());
                        output.m_246326_(ModClothing.DESERT_HEADWRAP.get());
                        output.m_246326_(ModClothing.STRAW_HAT.get());
                        output.m_246326_(ModClothing.COTTON_BANDANA.get());
                        output.m_246326_(ModClothing.RABBIT_FUR_HAT.get());
                        output.m_246326_(ModClothing.WOVEN_STRAW_HAT.get());
                        output.m_246326_(ModClothing.WOOL_UNDERSHIRT.get());
                        output.m_246326_(ModClothing.THERMAL_UNDERSHIRT.get());
                        output.m_246326_(ModClothing.LINEN_SHIRT.get());
                        output.m_246326_(ModClothing.SILK_SHIRT.get());
                        output.m_246326_(ModClothing.TANK_TOP.get());
                        output.m_246326_(ModClothing.FLEECE_SWEATER.get());
                        output.m_246326_(ModClothing.DOWN_VEST.get());
                        output.m_246326_(ModClothing.WOOL_COAT.get());
                        output.m_246326_(ModClothing.PARKA.get());
                        output.m_246326_(ModClothing.LIGHT_JACKET.get());
                        output.m_246326_(ModClothing.DESERT_ROBE.get());
                        output.m_246326_(ModClothing.KAFTAN.get());
                        output.m_246326_(ModClothing.HEAVY_HIDE_COAT.get());
                        output.m_246326_(ModClothing.NOMADS_LINEN_TUNIC.get());
                        output.m_246326_(ModClothing.LONG_UNDERWEAR.get());
                        output.m_246326_(ModClothing.THERMAL_LONG_UNDERWEAR.get());
                        output.m_246326_(ModClothing.WOOL_PANTS.get());
                        output.m_246326_(ModClothing.SNOW_PANTS.get());
                        output.m_246326_(ModClothing.LIGHT_PANTS.get());
                        output.m_246326_(ModClothing.LINEN_TROUSERS.get());
                        output.m_246326_(ModClothing.SHORTS.get());
                        output.m_246326_(ModClothing.HAREM_PANTS.get());
                        output.m_246326_(ModClothing.FUR_LINED_PANTS.get());
                        output.m_246326_(ModClothing.LOOSE_LINEN_TROUSERS.get());
                        output.m_246326_(ModClothing.WOOL_SOCKS.get());
                        output.m_246326_(ModClothing.HIKING_BOOTS.get());
                        output.m_246326_(ModClothing.INSULATED_BOOTS.get());
                        output.m_246326_(ModClothing.LIGHT_SANDALS.get());
                        output.m_246326_(ModClothing.DESERT_BOOTS.get());
                        output.m_246326_(ModClothing.WOOL_LINED_BOOTS.get());
                        output.m_246326_(ModClothing.LEATHER_SANDALS.get());
                        output.m_246326_(ModClothing.FINGERLESS_GLOVES.get());
                        output.m_246326_(ModClothing.GLOVES.get());
                        output.m_246326_(ModClothing.MITTENS.get());
                        output.m_246326_(ModClothing.FUR_MITTENS.get());
                        output.m_246326_(ModClothing.SUN_GLOVES.get());
                    })
                    .m_257652_());

    /**
     * Without this call the tab is never registered, and SIMPLYTEMP_TAB has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
