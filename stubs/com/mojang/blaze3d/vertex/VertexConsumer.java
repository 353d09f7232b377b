// Stand-in for Minecraft 1.20.1's renderer (not the real game): where vertices go, unused here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
