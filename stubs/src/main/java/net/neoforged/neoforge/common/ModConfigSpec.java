// Stand-in for NeoForge's ModConfigSpec: typed config values in sections, read from and saved to a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private Path file;

    // Values missing from the file or failing their check take the default, and the file is rewritten.
    public void load(Path file) {
        this.file = file;
        boolean corrected = false;
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).build()) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            if (Files.exists(file)) config.load();
            for (ConfigValue<?> value : values) corrected |= !value.read(config.get(value.path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (corrected) save();
    }

    public void save() {
        if (file == null) return;
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            for (ConfigValue<?> value : values) config.set(value.path, value.get() instanceof List<?> list ? new ArrayList<>(list) : value.get());
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }
        public Builder push(String name) { section.add(name); path(null, null); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public ModConfigSpec build() { return spec; }

        // The path of the current section (plus a value name), which takes the pending comment and an extra line such as the range.
        private List<String> path(String name, String extra) {
            List<String> path = new ArrayList<>(section);
            if (name != null) path.add(name);
            String text = comment == null ? extra : extra == null ? comment : comment + "\n" + extra;
            if (text != null) spec.comments.put(path, text);
            comment = null;
            return path;
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            return new ConfigValue<>(this, name, null, defaultValue, o -> validator.test(o) ? (T) o : null);
        }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(this, name, defaultValue); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(this, name, defaultValue, min, max); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return new DoubleValue(this, name, defaultValue, min, max); }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(this, name, null, List.copyOf(defaultValue), o -> o instanceof List<?> l && l.stream().allMatch(elementValidator) ? (List<T>) l : null);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> check;
        private T value;

        // check gives the value read from the file in the value's own type, or null when it does not fit.
        ConfigValue(Builder b, String name, String extra, T defaultValue, Function<Object, T> check) {
            path = b.path(name, extra);
            b.spec.values.add(this);
            this.defaultValue = value = defaultValue;
            this.check = check;
        }

        boolean read(Object raw) {
            T v = raw == null ? null : check.apply(raw);
            value = v == null ? defaultValue : v;
            return v != null;
        }

        /**
         * Before load this gives the default, unlike NeoForge, whose get throws until the config
         * is loaded.
         */
        @Override public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(Builder b, String name, boolean defaultValue) { super(b, name, null, defaultValue, o -> o instanceof Boolean v ? v : null); }
        @Override public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder b, String name, int defaultValue, int min, int max) {
            super(b, name, " Range: " + min + " ~ " + max, defaultValue,
                    o -> o instanceof Number n && n.doubleValue() == n.intValue() && n.intValue() >= min && n.intValue() <= max ? n.intValue() : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder b, String name, double defaultValue, double min, double max) {
            super(b, name, " Range: " + min + " ~ " + max, defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }
}
