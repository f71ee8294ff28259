// Stand-in for Forge (FML): an entry that a DeferredRegister fills in when its registry event fires.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    public RegistryObject(ResourceLocation id) { this.id = id; }

    public void set(T value) { this.value = value; }

    @Override public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }
}
