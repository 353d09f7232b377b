/*
 * Client overlay that draws a 64-pixel temperature icon centred near the bottom of the screen.
 * Body temperature from the player's persistent data sets how far the bar fills and what tint it
 * gets. Environment temperature is printed as text, converted to Fahrenheit when USE_CELSIUS is
 * off, and colored by range. Both values default to 20 when their tag is missing.
 */
package com.caltaro.simplytemp.client;

import com.caltaro.simplytemp.config.SimplyTempConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class TemperatureHudOverlay {

    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("simplytemp", "textures/gui/temp_bg.png");
    private static final ResourceLocation FILL_TEXTURE = new ResourceLocation("simplytemp", "textures/gui/temp_fill.png");

    /**
     * Body temperature maps linearly onto this range for the fill: at or below 26 the bar is
     * empty, and at or above 43 it is full.
     */
    private static final float BAR_MIN = 26.0f;
    private static final float BAR_MAX = 43.0f;

    // Thresholds, cold to hot
    //Body
    private static final float BODY_HYPOTHERMIA = 28.0f;
    /**
     * Upper bounds of the tint bands, compared with <=, so a value exactly on a bound takes the
     * colder band.
     */
    private static final float BODY_COLD        = 30.0f;
    private static final float BODY_CHILLY      = 34.0f;
    private static final float BODY_NORMAL      = 38.0f;
    private static final float BODY_WARM        = 40.0f;
    private static final float BODY_HYPERTHERMIA = 42.0f;

    //Env
    private static final float ENV_COLD_MAX     = 5.0f;
    /**
     * Cold bands end inclusively with <= and hot bands start at their bound with <, so exactly 37
     * already counts as overheating and exactly 15 still counts as chilly.
     */
    private static final float ENV_CHILLY_MAX   = 15.0f;
    private static final float ENV_OVERHEATING_MIN = 37.0f;
    private static final float ENV_HEATSTROKE_MIN  = 80.0f;
    private static final float ENV_HYPERTHERMIA_MIN = 160.0f;

    // Each ambient temp colors differently
    public static final IGuiOverlay HUD_TEMPERATURE = ((gui, guiGraphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        CompoundTag data = mc.f_91074_.getPersistentData();

        // Body temp - drives bar
        float bodyTemp = data.m_128441_("simplytemp_body") ? data.m_128457_("simplytemp_body") : 20.0f;

        // Environmental temp - drives the number
        float envTemp = data.m_128441_("simplytemp_env") ? data.m_128457_("simplytemp_env") : 20.0f;

        int iconSize = 64;
        int iconX = (width / 2) - (iconSize / 2);
        // The icon's top edge sits 84 pixels above the screen bottom: its 64-pixel height plus a
        // 20-pixel margin.
        int iconY = height - iconSize - 20;

        // Draw BG
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280163_(BG_TEXTURE, iconX, iconY, 0.0F, 0.0F, iconSize, iconSize, iconSize, iconSize);

        // Maps bodyTemp - fill percent
        float percent = Math.max(0.0f, Math.min(1.0f, (bodyTemp - BAR_MIN) / (BAR_MAX - BAR_MIN)));
        // A body temperature of 34.5 gives (34.5 - 26) / 17 = 0.5, so 32 pixels fill; the default
        // of 20 clamps to 0 and draws no fill.
        int fillWidth = (int)(iconSize * percent);

        // Fill bar uses body temp
        if (bodyTemp <= BODY_HYPOTHERMIA) {
            // Deep blue - hypothermia zone
            guiGraphics.m_280246_(0.2F, 0.6F, 1.0F, 1.0F);
        } else if (bodyTemp <= BODY_COLD) {
            // Blue - cold zone
            float t = (bodyTemp - BODY_HYPOTHERMIA) / (BODY_COLD - BODY_HYPOTHERMIA);
            // Within each gradient band, t runs from 0 to 1; at 29, t is 0.5, giving a tint of
            // (0.3, 0.7, 1.0).
            guiGraphics.m_280246_(0.2F + (t * 0.2F), 0.6F + (t * 0.2F), 1.0F, 1.0F);
        } else if (bodyTemp <= BODY_CHILLY) {
            // Cyan - chilly zone
            float t = (bodyTemp - BODY_COLD) / (BODY_CHILLY - BODY_COLD);
            guiGraphics.m_280246_(0.4F + (t * 0.4F), 0.8F + (t * 0.2F), 1.0F, 1.0F);
        } else if (bodyTemp <= BODY_NORMAL) {
            // Gray - normal
            guiGraphics.m_280246_(0.8F, 0.8F, 0.8F, 1.0F);
        } else if (bodyTemp <= BODY_WARM) {
            // Yellow - warm zone
            float t = (bodyTemp - BODY_NORMAL) / (BODY_WARM - BODY_NORMAL);
            // Between 38 and 40, green falls from 0.8 to 0.4 and blue from 0.8 to 0.1.
            guiGraphics.m_280246_(1.0F, 0.8F - (t * 0.4F), 0.8F - (t * 0.7F), 1.0F);
        } else if (bodyTemp <= BODY_HYPERTHERMIA) {
            // Red-orange - hyperthermia zone
            float t = (bodyTemp - BODY_WARM) / (BODY_HYPERTHERMIA - BODY_WARM);
            guiGraphics.m_280246_(1.0F, 0.4F - (t * 0.2F), 0.1F, 1.0F);
        } else {
            // Full crimson - critical hot
            guiGraphics.m_280246_(1.0F, 0.1F, 0.1F, 1.0F);
        }

        // Draw fill bar
        if (fillWidth > 0) {
            // Only the left fillWidth pixels of the fill texture are drawn over the background, so
            // the bar grows from left to right.
            guiGraphics.m_280163_(FILL_TEXTURE, iconX, iconY, 0.0F, 0.0F, fillWidth, iconSize, iconSize, iconSize);
        }

        // Reset color
        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

        // EnvTemp - drives number
        float displayTemp;
        String unit;

        if (SimplyTempConfig.USE_CELSIUS.get()) {
            displayTemp = envTemp;
            unit = "°C";
        } else {
            // For example, 20 °C becomes 20 * 9 / 5 + 32 = 68 °F; the color thresholds below still
            // compare the Celsius value.
            displayTemp = (envTemp * 9.0f / 5.0f) + 32.0f;
            unit = "°F";
        }

        int textColor;

        if (envTemp <= ENV_COLD_MAX) {
            textColor = 0x55FFFF;
        } else if (envTemp <= ENV_CHILLY_MAX) {
            textColor = 0xAAEEFF;
        } else if (envTemp < ENV_OVERHEATING_MIN) {
            textColor = 0xFFFFFF;
        } else if (envTemp < ENV_HEATSTROKE_MIN) {
            textColor = 0xFFAA33;
        } else if (envTemp < ENV_HYPERTHERMIA_MIN) {
            textColor = 0xFF5511;
        } else {
            textColor = 0xFF1111;
        }

        Font font = mc.f_91062_;
        String tempText = String.format("%.1f%s", displayTemp, unit);
        int textWidth = font.m_92895_(tempText);

        int textX = (width / 2) - (textWidth / 2);
        // The label sits 60 pixels above the bottom, 24 pixels below the icon's top edge, so it is
        // drawn over the icon.
        int textY = height - 60;

        guiGraphics.m_280056_(font, tempText, textX, textY, textColor, true);
    });
}
