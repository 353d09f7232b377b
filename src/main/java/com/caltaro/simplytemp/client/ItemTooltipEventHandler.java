/*
 * Adds temperature lines to the tooltips of items that have a configured modifier, reading the map
 * from SimplyTempConfig on every tooltip event. The sign of the modifier picks a gold
 * cold-protection line or a red heat-protection line. Values stored in the stack's tag then pick a
 * single status line.
 */
package com.caltaro.simplytemp.client;

import com.caltaro.simplytemp.config.SimplyTempConfig;
import com.caltaro.simplytemp.item.ClothingItem;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "simplytemp", value = Dist.CLIENT)
public class ItemTooltipEventHandler {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Item item = stack.m_41720_();

        // ClothingItem is skipped here
        if (item instanceof ClothingItem) return;

        // Configured item modifiers
        Map<Item, Float> modifiers = SimplyTempConfig.getItemModifiers();

        // Items absent from the map get no lines at all; a modifier of exactly 0 skips the
        // protection line but still adds a status line.
        if (modifiers.containsKey(item)) {
            float tempMod = modifiers.get(item);
            // Both branches print a positive number: a modifier of -2.5 is shown as +2.5 under the
            // heat protection key.
            if (tempMod > 0) {
                // Cold protection
                event.getToolTip().add(Component.m_237110_("tooltip.simplytemp.cold_protection", String.format("+%.1f", tempMod)).m_130940_(ChatFormatting.GOLD));
            } else if (tempMod < 0) {
                // Heat protection (RED)
                event.getToolTip().add(Component.m_237110_("tooltip.simplytemp.heat_protection", String.format("+%.1f", Math.abs(tempMod))).m_130940_(ChatFormatting.RED));
            }

            // Dynamic Status
            float wetness = stack.m_41782_() ? stack.m_41783_().m_128457_("st_wetness") : 0;
            float frozen = stack.m_41782_() ? stack.m_41783_().m_128457_("st_frozen") : 0;

            // Frozen is checked first, so a stack that is both frozen and wet shows only the
            // frozen status; a stack with no tag counts as 0 for both and shows Dry.
            if (frozen > 0) {
                event.getToolTip().add(Component.m_237113_(String.format("Status: Frozen (%.0f%%)", frozen)).m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD));
                event.getToolTip().add(Component.m_237113_("! Provides NO cold insulation !").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
            } else if (wetness > 0) {
                event.getToolTip().add(Component.m_237113_(String.format("Status: Wet (%.0f%%)", wetness)).m_130940_(ChatFormatting.BLUE));
                event.getToolTip().add(Component.m_237113_("! Provides NO cold insulation !").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
            } else {
                event.getToolTip().add(Component.m_237113_("Status: Dry").m_130940_(ChatFormatting.GRAY));
            }
        }
    }
}
