package com.caltaro.simplytemp.client;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Adds the leg bones to the chest slot's defaults. Every other slot behaves exactly as in
 * ClothingArmorRenderer.
 */
public class RobeArmorRenderer extends ClothingArmorRenderer {
    @Override
    protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
        super.applyBoneVisibilityBySlot(currentSlot);
        if (currentSlot == EquipmentSlot.CHEST) {
            // Show the leg bones on the chest slot as well
            this.setBoneVisible(this.rightLeg, true);
            this.setBoneVisible(this.leftLeg, true);
        }
    }
}
