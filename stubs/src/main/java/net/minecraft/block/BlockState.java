// Stand-in for Minecraft (the game): a block with the values of its properties.
package net.minecraft.block;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** A state that has one more property, for a block's default state. */
    BlockState add(Property<?> property, Comparable<?> value) {
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public Block func_177230_c() { return block; }

    public Material func_185904_a() { return block.material; }

    public boolean func_196958_f() { return func_185904_a() == Material.field_151579_a; }

    public boolean func_203425_a(Block other) { return block == other; }

    public Collection<Property<?>> func_235904_r_() { return values.keySet(); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " of " + this);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException(value + " is not allowed for " + property.func_177701_a());
        return add(property, value);
    }

    /**
     * States are built fresh on each change and compared by block and values, whereas in Minecraft
     * each state is one shared instance, so equal states are also the same object.
     */
    @Override public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override public String toString() { return block.getRegistryName() + "" + values; }
}
