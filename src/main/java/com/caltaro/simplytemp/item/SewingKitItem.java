package com.caltaro.simplytemp.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Used up by the clothing repair recipe: each repair leaves the kit in the grid
 * with one more damage, until it breaks.
 */
public class SewingKitItem extends Item {
    public SewingKitItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        ItemStack kit = stack.m_41777_();
        kit.m_41764_(1);
        kit.m_41721_(kit.m_41773_() + 1);
        return kit.m_41773_() >= kit.m_41776_() ? ItemStack.f_41583_ : kit;
    }
}
