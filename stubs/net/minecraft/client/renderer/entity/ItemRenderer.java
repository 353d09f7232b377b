// Stand-in for the Minecraft 1.20.1 client (not the real game): buffers for drawing items.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    /** getArmorFoilBuffer */
    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType renderType, boolean noEntity, boolean withGlint) {
        return buffers.getBuffer(renderType);
    }
}
