// Stand-in for Minecraft 1.20.1 (not the real game): access to the registries, handed to recipes.
package net.minecraft.core;

public class RegistryAccess {
}
