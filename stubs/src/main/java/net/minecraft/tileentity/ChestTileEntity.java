// Stand-in for Minecraft (the game): the chest's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ChestTileEntity extends TileEntity implements IInventory {
    private final Inventory items = new Inventory(27);

    public ChestTileEntity() { super(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("chest"))); }

    @Override public int func_70302_i_() { return items.func_70302_i_(); }

    @Override public ItemStack func_70301_a(int slot) { return items.func_70301_a(slot); }

    /**
     * The game also caps the count and marks the chest dirty.
     */
    @Override public void func_70299_a(int slot, ItemStack stack) { items.func_70299_a(slot, stack); }
}
