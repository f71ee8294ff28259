// Stand-in for Minecraft (the game): a block state property over an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final Collection<T> values;

    protected EnumProperty(String name, Class<T> type) {
        super(name);
        values = Arrays.asList(type.getEnumConstants());
    }

    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type) { return new EnumProperty<>(name, type); }

    @Override public Collection<T> func_177700_c() { return values; }
}
