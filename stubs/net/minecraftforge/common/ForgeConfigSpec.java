// Stand-in for Forge 47 (not the real library): config spec, typed values kept in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /**
     * Rewrites config in place to hold exactly this spec's values, each with its comment: a value
     * that is missing, of the wrong type or out of range becomes its default, and list elements
     * failing the validator are dropped. Every ConfigValue then returns the corrected value.
     */
    public void correct(CommentedConfig config) {
        List<Object> raw = new ArrayList<>();
        for (ConfigValue<?> v : values) raw.add(read(config, v.path));
        config.clear();
        config.clearComments();
        for (int i = 0; i < values.size(); i++) {
            ConfigValue<?> v = values.get(i);
            v.bind(raw.get(i));
            config.set(v.path, v.get());
            if (v.comment != null) config.setComment(v.path, v.comment);
        }
    }

    private static Object read(Config config, List<String> path) {
        Object o = config;
        for (String key : path) o = o instanceof Config c ? c.valueMap().get(key) : null;
        return o;
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Function<Object, T> corrector; // null when the raw value is unusable
        private volatile T value;

        private ConfigValue(List<String> path, T defaultValue, String comment, Function<Object, T> corrector) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.corrector = corrector;
        }

        /** The loaded (corrected) value, or the default while no config is loaded. */
        public T get() {
            T v = value;
            return v == null ? defaultValue : v;
        }

        public T getDefault() {
            return defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        private void bind(Object raw) {
            T fixed = corrector.apply(raw);
            value = fixed == null ? defaultValue : fixed;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        private BooleanValue(List<String> path, Boolean def, String comment, Function<Object, Boolean> corrector) {
            super(path, def, comment, corrector);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private IntValue(List<String> path, Integer def, String comment, Function<Object, Integer> corrector) {
            super(path, def, comment, corrector);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private DoubleValue(List<String> path, Double def, String comment, Function<Object, Double> corrector) {
            super(path, def, comment, corrector);
        }
    }

    public static class Builder {
        private final List<String> stack = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /** Opens a section; a dotted name opens one level per part. */
        public Builder push(String path) {
            stack.addAll(split(path));
            return this;
        }

        public Builder pop() {
            if (stack.isEmpty()) throw new IllegalArgumentException("pop() without a matching push()");
            stack.remove(stack.size() - 1);
            return this;
        }

        /** The lines become the comment of the next defined value. */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue, takeComment(null),
                    o -> o instanceof Boolean b ? b : null));
        }

        /** Only whole TOML numbers in range are accepted (40.0 is the wrong type). */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, takeComment("Range: " + min + " ~ " + max),
                    o -> (o instanceof Integer || o instanceof Long) && ((Number) o).longValue() >= min
                            && ((Number) o).longValue() <= max ? ((Number) o).intValue() : null));
        }

        /** Any number in range is accepted (a TOML integer such as 5 becomes 5.0). */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, takeComment("Range: " + min + " ~ " + max),
                    o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null));
        }

        /** A non-list value becomes the default list; elements failing elementValidator are dropped. */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(fullPath(path), defaultValue, takeComment(null), o -> o instanceof List<?> list
                    ? (List<T>) list.stream().filter(elementValidator).toList() : null));
        }

        public ForgeConfigSpec build() {
            if (!stack.isEmpty()) throw new IllegalStateException("build() with unpopped sections " + stack);
            return new ForgeConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            ConfigValue<?> v = value;
            if (!Objects.equals(v.corrector.apply(v.defaultValue), v.defaultValue)) {
                throw new IllegalArgumentException("Default of " + String.join(".", v.path) + " is not valid");
            }
            values.add(value);
            return value;
        }

        private String takeComment(String extraLine) {
            String c = comment;
            comment = null;
            if (extraLine == null) return c;
            return c == null ? extraLine : c + "\n" + extraLine;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(stack);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }
}
