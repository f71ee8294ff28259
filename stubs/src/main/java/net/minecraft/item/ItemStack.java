// Stand-in for Minecraft (the game): a count of one item.
package net.minecraft.item;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null); // EMPTY
    private final Item item;
    private int count;
    @Nullable private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) { this(item, 1); }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? Blocks.field_150350_a.func_199767_j() : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190917_f(int n) { count += n; }

    public void func_190918_g(int n) { count -= n; }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Blocks.field_150350_a.func_199767_j() || count <= 0;
    }

    public int func_77976_d() { return item.getMaxStackSize(); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        // Shares the tag; the game gives the copy its own copy of it.
        copy.tag = tag;
        return copy;
    }

    /** Same item, same count and same tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return func_179545_c(a, b) && a.func_190916_E() == b.func_190916_E() && func_77970_a(a, b);
    }

    /** Same item; count and tag are not compared. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_190926_b() ? b.func_190926_b() : !b.func_190926_b() && a.item == b.item;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
