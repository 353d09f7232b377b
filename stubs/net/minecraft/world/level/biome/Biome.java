// Stand-in for Minecraft 1.20.1 (not the real game): a biome, of which the mod reads the base temperature.
package net.minecraft.world.level.biome;

public record Biome(float getBaseTemperature) {
    public float getBaseTemperature() {
        return getBaseTemperature;
    }
}
