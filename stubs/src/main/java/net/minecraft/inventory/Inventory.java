// Stand-in for Minecraft (the game): a plain row of item slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    @Override public int func_70302_i_() { return slots.length; }

    @Override public ItemStack func_70301_a(int slot) { return slots[slot]; }

    /**
     * Unlike the game, neither caps the count nor marks dirty.
     */
    @Override public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; }
}
