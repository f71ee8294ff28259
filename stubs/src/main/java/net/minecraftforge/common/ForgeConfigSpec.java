// Stand-in for Forge: a config's values, read from and written back to its TOML file.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Sets each value from the file; a missing, mistyped or out-of-range one gets its default. Then writes the file back. */
    public void load(Path file) throws IOException {
        CommentedConfig read = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        CommentedConfig out = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
        for (ConfigValue<?> value : values) {
            value.load(read.get(value.path));
            out.set(value.path, value.value);
            // Only the builder's comment is written, unlike Forge, which also adds the allowed
            // range of an int value to its comment.
            out.setComment(value.path, " " + value.comment);
        }
        Files.createDirectories(file.toAbsolutePath().getParent());
        TomlFormat.instance().createWriter().write(out, file, WritingMode.REPLACE);
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        /**
         * A pending comment is not given to the section here and carries on to the next value
         * defined, unlike Forge, where a comment before push labels that section.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue value = add(new IntValue(), name, defaultValue);
            value.min = min;
            value.max = max;
            return value;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            comment = "";
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
    }

    public abstract static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        String comment;
        T value;

        public T get() {
            if (value == null) throw new IllegalStateException("Config value " + String.join(".", path) + " read before its config was loaded");
            return value;
        }

        /** The value from the file, or null where it is not a valid one. */
        abstract T accept(Object raw);

        void load(Object raw) {
            T accepted = raw == null ? null : accept(raw);
            value = accepted != null ? accepted : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        @Override Boolean accept(Object raw) { return raw instanceof Boolean ? (Boolean) raw : null; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        int min, max;

        @Override Integer accept(Object raw) {
            boolean whole = raw instanceof Integer || raw instanceof Long;
            long n = whole ? ((Number) raw).longValue() : 0;
            return whole && n >= min && n <= max ? (int) n : null;
        }
    }
}
