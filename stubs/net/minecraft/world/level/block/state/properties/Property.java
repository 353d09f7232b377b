// Stand-in for Minecraft 1.20.1 (not the real game): a named block state property and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    /** The value written as text in a command, if it is one of the possible values. */
    public Optional<T> getValue(String text) {
        return values.stream().filter(v -> v.toString().equalsIgnoreCase(text)).findFirst();
    }
}
