/*
 * GeckoLib renderer that draws ClothingItem stacks as items, using ClothingGeoModel.
 */
package com.caltaro.simplytemp.client;

import com.caltaro.simplytemp.item.ClothingItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ClothingItemRenderer extends GeoItemRenderer<ClothingItem> {
    public ClothingItemRenderer() {
        super(new ClothingGeoModel());
    }
}
