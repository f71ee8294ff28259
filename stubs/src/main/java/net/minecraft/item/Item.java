// Stand-in for Minecraft (the game): an item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Each block's item, filled in by BlockItem. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final ItemGroup group;
    private final boolean food;

    public Item(Properties properties) {
        this.group = properties.group;
        this.food = properties.food;
    }

    @Override public Item func_199767_j() { return this; }

    /**
     * Always 64 here; the game reads the size set in Properties.
     */
    public int getMaxStackSize() { return 64; }

    public boolean func_219971_r() { return food; }

    public String func_77658_a() {
        ResourceLocation id = getRegistryName();
        return "item." + id.getNamespace() + "." + id.func_110623_a();
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    /** Adds this item when the tab is its own. */
    public void fillItemGroup(ItemGroup group, NonNullList<ItemStack> items) {
        // The game also adds it to the search tab.
        if (group == this.group) items.add(new ItemStack(this));
    }

    /**
     * The game prints only the path, without namespace.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        private ItemGroup group;
        private boolean food;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        Properties food() {
            this.food = true;
            return this;
        }
    }
}
