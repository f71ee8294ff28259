// Stand-in for Forge: a registry of entries by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Stores entries keyed by their registry name, in insertion order; registering a name already
 * present throws IllegalStateException.
 */
public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        ResourceLocation id = Objects.requireNonNull(((ForgeRegistryEntry<?>) value).getRegistryName(), "registry name");
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration of " + id);
    }

    @Nullable public V getValue(ResourceLocation id) { return entries.get(id); }

    public Collection<V> getValues() { return entries.values(); }
}
