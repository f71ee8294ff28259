// Stand-in for Forge: an entry of a registry, which knows its own id.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName);
        registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }
}
