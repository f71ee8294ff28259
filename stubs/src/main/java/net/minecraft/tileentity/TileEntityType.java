// Stand-in for Minecraft (the game): a kind of tile entity, made by its factory for its blocks.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory) { this.factory = factory; }

    public T func_200968_a() { return factory.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) { this.factory = factory; }

        /**
         * Ignores the blocks; the game keeps them as the blocks this type is valid for.
         */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory);
        }

        public TileEntityType<T> func_206865_a(Type<?> datafixer) { return new TileEntityType<>(factory); }
    }
}
