// Stand-in for Minecraft 1.20.1 (not the real game): a tag with the values it holds.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
    public final Set<T> values = new HashSet<>();
}
