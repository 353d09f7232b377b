/*
 * Client overlay that tints the whole screen with the vanilla powder snow outline texture. The
 * tint grows stronger as the body temperature stored in the player's persistent data drops.
 */
package com.caltaro.simplytemp.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class FrostVignetteOverlay {
    private static final ResourceLocation VANILLA_FROST_TEXTURE =
            new ResourceLocation("textures/misc/powder_snow_outline.png");

    public static final IGuiOverlay HUD_FROST = ((gui, guiGraphics, partialTick, width, height) -> {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null)
            return;

        CompoundTag data = minecraft.f_91074_.getPersistentData();
        // A missing tag reads as 50, which is above the threshold, so nothing is drawn.
        float bodyTemp = data.m_128441_("simplytemp_body") ? data.m_128457_("simplytemp_body") : 50.0f;

        float alpha = 0.0f;
        // Opacity rises linearly below 25: a body temperature of 10 gives (25 - 10) / 25 = 0.6,
        // and 0 gives full opacity.
        if (bodyTemp <= 25.0f) {
            alpha = (25.0f - bodyTemp) / 25.0f;
        }

        if (alpha > 0.0f) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, alpha);
            guiGraphics.m_280398_(VANILLA_FROST_TEXTURE, 0, 0, -90, 0.0F, 0.0F, width, height, width, height);
            // Restores white so that later GUI drawing does not keep this alpha.
            guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

            RenderSystem.disableBlend();
        }
    });
}
