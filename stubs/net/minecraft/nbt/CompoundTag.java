// Stand-in for Minecraft 1.20.1 (not the real game): named values saved with players, stacks and block entities.
package net.minecraft.nbt;

import java.util.TreeMap;

/**
 * Holds only numbers, unlike the game's tag, which also holds strings, lists and nested tags.
 */
public class CompoundTag {
    private final TreeMap<String, Number> values = new TreeMap<>();

    private float number(String key) {
        Number n = values.get(key);
        return n == null ? 0 : n.floatValue();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public boolean m_128441_(String key) {
        return contains(key);
    }

    public float getFloat(String key) {
        return number(key);
    }

    public float m_128457_(String key) {
        return getFloat(key);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        putFloat(key, value);
    }

    public long getLong(String key) {
        Number n = values.get(key);
        return n == null ? 0 : n.longValue();
    }

    public long m_128454_(String key) {
        return getLong(key);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void m_128356_(String key, long value) {
        putLong(key, value);
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt */
    public int m_128451_(String key) {
        Number n = values.get(key);
        return n == null ? 0 : n.intValue();
    }

    /**
     * Prints {key=value}, not the game's SNBT form such as {key:1.0f}.
     */
    @Override
    public String toString() {
        return values.toString();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
