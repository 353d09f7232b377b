// Stand-in for Forge 47 (not the real library): a registry of values by id; unknown ids give the default value.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, ResourceLocation defaultKey) {
        this.name = name;
        this.defaultKey = defaultKey;
        BY_NAME.put(name, this);
    }

    /** The registry of that name, made empty when it is not there yet. */
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byName(ResourceLocation name) {
        ForgeRegistry<?> registry = BY_NAME.get(name);
        return registry != null ? (ForgeRegistry<V>) registry : new ForgeRegistry<>(name, null);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public <T extends V> T register(ResourceLocation key, T value) {
        if (values.containsKey(key)) throw new IllegalStateException("Duplicate registration of " + key + " in " + name);
        values.put(key, value);
        keys.put(value, key);
        return value;
    }

    /**
     * Unlike Forge, which gives the registry's default key for a value it does not hold, this stub
     * gives null for it.
     */
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public V getValue(ResourceLocation key) {
        V value = values.get(key);
        return value != null || defaultKey == null ? value : values.get(defaultKey);
    }

    public boolean containsKey(ResourceLocation key) {
        return values.containsKey(key);
    }

    public Collection<V> getValues() {
        return values.values();
    }
}
