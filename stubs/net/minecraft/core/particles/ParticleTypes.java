// Stand-in for Minecraft 1.20.1 (not the real game): the particles the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_175821_ = new ParticleOptions("minecraft:snowflake");
    public static final ParticleOptions f_123762_ = new ParticleOptions("minecraft:smoke");
    public static final ParticleOptions f_123744_ = new ParticleOptions("minecraft:flame");
}
