// Stand-in for Forge 47 (not the real library): the in-game GUI overlays draw on.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
