/*
 * GeckoLib armor renderer for ClothingItem that draws the model supplied by ClothingGeoModel and
 * changes which bones are shown for each equipment slot.
 */
package com.caltaro.simplytemp.client;

import com.caltaro.simplytemp.item.ClothingItem;

import net.minecraft.world.entity.EquipmentSlot;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ClothingArmorRenderer extends GeoArmorRenderer<ClothingItem> {
    public ClothingArmorRenderer() {
        super(new ClothingGeoModel());
    }

    @Override
    protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
        super.applyBoneVisibilityBySlot(currentSlot);

        // After the default visibility is applied, the legs slot shows the body and both legs and
        // hides the head, arms and boots, so a legs-slot model can also draw a body part.
        if (currentSlot == EquipmentSlot.LEGS) {
            this.setBoneVisible(this.body, true);
            this.setBoneVisible(this.rightLeg, true);
            this.setBoneVisible(this.leftLeg, true);

            this.setBoneVisible(this.head, false);
            this.setBoneVisible(this.rightArm, false);
            this.setBoneVisible(this.leftArm, false);
            this.setBoneVisible(this.rightBoot, false);
            this.setBoneVisible(this.leftBoot, false);
        }
    }
}
