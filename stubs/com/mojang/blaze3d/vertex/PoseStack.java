// Stand-in for Minecraft 1.20.1's renderer (not the real game): the transform stack, unused here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
