// Stand-in for the Minecraft 1.20.1 client (not the real game): a font six pixels wide per character.
package net.minecraft.client.gui;

public class Font {
    /** width */
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
