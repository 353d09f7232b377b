/*
 * Clothing item whose client rendering swaps in a RobeArmorRenderer for the worn model and a
 * ClothingItemRenderer for the held item. Temperature and water values go straight to
 * ClothingItem. initializeClient hands Forge one extensions object, and that object builds each
 * renderer the first time it is asked and reuses it afterwards.
 */
package com.caltaro.simplytemp.item;

import com.caltaro.simplytemp.client.ClothingItemRenderer;
import com.caltaro.simplytemp.client.RobeArmorRenderer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class RobeItem extends ClothingItem {

    public RobeItem(float tempModifier, float waterResistance, ArmorItem.Type armorType, Item.Properties properties) {
        super(tempModifier, waterResistance, armorType, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private RobeArmorRenderer renderer;
            private ClothingItemRenderer itemRenderer;

            // One RobeArmorRenderer serves every entity and stack that asks through this
            // extensions object. prepForRender must therefore run on each call to load the current
            // entity, stack, slot and original model; without it the model would draw with the
            // previous caller's state. The renderer itself is returned as the HumanoidModel.
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (renderer == null) {
                    renderer = new RobeArmorRenderer();
                }
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The item renderer is created on the first request and shared after that.
                if (itemRenderer == null) {
                    itemRenderer = new ClothingItemRenderer();
                }
                return itemRenderer;
            }
        });
    }

}
