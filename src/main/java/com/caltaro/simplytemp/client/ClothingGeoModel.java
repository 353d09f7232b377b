/*
 * Maps each ClothingItem to its GeckoLib geometry, texture and animation files by registry path,
 * so an item registered as x loads geo/clothing/x.geo.json, textures/clothing/x.png and
 * animations/clothing/x.animation.json under simplytemp.
 */
package com.caltaro.simplytemp.client;

import com.caltaro.simplytemp.item.ClothingItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.model.GeoModel;

public class ClothingGeoModel extends GeoModel<ClothingItem> {
    @Override
    public ResourceLocation getModelResource(ClothingItem item) {
        return new ResourceLocation("simplytemp", "geo/clothing/" + name(item) + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ClothingItem item) {
        return new ResourceLocation("simplytemp", "textures/clothing/" + name(item) + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(ClothingItem item) {
        return new ResourceLocation("simplytemp", "animations/clothing/" + name(item) + ".animation.json");
    }

    /**
     * Only the key's path is used, not its namespace; an item missing from the item registry
     * throws here instead of building a path from null.
     */
    private static String name(ClothingItem item) {
        final var key = ForgeRegistries.ITEMS.getKey(item);
        if (key == null) throw new IllegalStateException("ClothingItem has no registry key: " + item);
        return key.m_135815_();
    }
}
