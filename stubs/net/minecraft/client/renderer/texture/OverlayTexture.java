// Stand-in for the Minecraft 1.20.1 client (not the real game): the damage/white overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY */
    public static final int f_118083_ = 655360;
}
