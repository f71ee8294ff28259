// Stand-in for Forge: entries that a mod names early and that are made when their registry event fires.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Entries may still be added after the registry event has fired; Forge's DeferredRegister
        // rejects them with an exception.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            ((ForgeRegistryEntry<?>) value).setRegistryName(object.getId());
            registry.register(value);
            object.set(value);
        });
    }

    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
}
