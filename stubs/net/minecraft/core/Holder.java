// Stand-in for Minecraft 1.20.1 (not the real game): a reference to a registered value.
package net.minecraft.core;

public record Holder<T>(T get) {
    public T get() {
        return get;
    }
}
