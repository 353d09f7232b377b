// Stand-in for Minecraft 1.20.1's renderer (not the real game): prints the blend changes it is asked for.
package com.mojang.blaze3d.systems;

import net.minecraft.server.ConsoleGame;

public class RenderSystem {
    public static void enableBlend() {
        ConsoleGame.out.println("blend on");
    }

    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
        ConsoleGame.out.println("blend off");
    }
}
