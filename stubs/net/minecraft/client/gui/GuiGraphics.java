// Stand-in for the Minecraft 1.20.1 client (not the real game): prints each draw call instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ConsoleGame;

public class GuiGraphics {
    /** setColor */
    public void m_280246_(float r, float g, float b, float a) {
        ConsoleGame.out.printf("color %.2f %.2f %.2f %.2f%n", r, g, b, a);
    }

    /** blit with a z offset */
    public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int width, int height, int texWidth, int texHeight) {
        m_280163_(texture, x, y, u, v, width, height, texWidth, texHeight);
    }

    /** blit */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        ConsoleGame.out.printf("blit %s at %d,%d size %dx%d%n", texture, x, y, width, height);
    }

    /** drawString */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        ConsoleGame.out.printf("text \"%s\" at %d,%d color #%06X%n", text, x, y, color);
        return x + font.m_92895_(text);
    }
}
