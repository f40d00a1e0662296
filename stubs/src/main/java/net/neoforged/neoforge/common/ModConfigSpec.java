// Stand-in for NeoForge's ModConfigSpec: typed config values in sections, read from and saved to a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;


public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private Path file;

    private ModConfigSpec(Builder builder) {
        values = builder.values;
        sectionComments = builder.sectionComments;
    }

    // Values missing from the file or failing their check take the default, and the file is rewritten.
    public void load(Path file) {
        this.file = file;
        boolean corrected = false;
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).build()) {
            if (Files.exists(file)) config.load();
            for (ConfigValue<?> value : values) corrected |= !value.read(config.get(value.path));
        }
        if (corrected) save();
    }

    public void save() {
        if (file == null) return;
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            for (ConfigValue<?> value : values) {
                Object v = value.get();
                config.set(value.path, v instanceof List<?> list ? new ArrayList<>(list) : v);
                if (value.comment != null) config.setComment(value.path, value.comment);
            }
            sectionComments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            if (comment != null) sectionComments.put(List.copyOf(section), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            return new ConfigValue<>(this, name, null, defaultValue, validator);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(this, name, defaultValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(this, name, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(this, name, defaultValue, min, max);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(this, name, null, List.copyOf(defaultValue),
                    o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ModConfigSpec build() { return new ModConfigSpec(this); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final String comment;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;

        // Takes the builder's section and pending comment, adding a line such as the range.
        ConfigValue(Builder b, String name, String extra, T defaultValue, Predicate<Object> validator) {
            List<String> p = new ArrayList<>(b.section);
            p.add(name);
            path = List.copyOf(p);
            comment = extra == null ? b.comment : b.comment == null ? extra : b.comment + "\n" + extra;
            b.comment = null;
            b.values.add(this);
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.value = defaultValue;
        }

        // Number types from the file are converted to the value's own type before the check.
        Object convert(Object raw) { return raw; }

        @SuppressWarnings("unchecked")
        boolean read(Object raw) {
            Object v = raw == null ? null : convert(raw);
            boolean ok = v != null && validator.test(v);
            value = ok ? (T) v : defaultValue;
            return ok;
        }

        public T getDefault() { return defaultValue; }
        @Override public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(Builder b, String name, boolean defaultValue) {
            super(b, name, null, defaultValue, o -> o instanceof Boolean);
        }

        @Override public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder b, String name, int defaultValue, int min, int max) {
            super(b, name, " Range: " + min + " ~ " + max, defaultValue, o -> o instanceof Integer i && i >= min && i <= max);
        }

        @Override Object convert(Object raw) {
            return raw instanceof Number n && n.doubleValue() == n.intValue() ? (Object) n.intValue() : null;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder b, String name, double defaultValue, double min, double max) {
            super(b, name, " Range: " + min + " ~ " + max, defaultValue, o -> o instanceof Double d && d >= min && d <= max);
        }

        @Override Object convert(Object raw) { return raw instanceof Number n ? (Object) n.doubleValue() : null; }
    }
}
