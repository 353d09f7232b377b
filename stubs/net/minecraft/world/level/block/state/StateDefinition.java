// Stand-in for Minecraft 1.20.1 (not the real game): the properties of a block and its first state.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final S first;

    private StateDefinition(List<Property<?>> properties, S first) {
        this.properties = properties;
        this.first = first;
    }

    /** any: the state with each property at its first value */
    public S m_61090_() {
        return first;
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (Property<?> p : properties) values.put(p, p.getPossibleValues().get(0));
            // Only the first state is built here, unlike Minecraft, which builds every combination
            // of property values and links them together.
            return new StateDefinition<>(List.copyOf(properties), factory.apply(owner, values));
        }
    }
}
