// Stand-in for Minecraft (the game): a creative tab.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    public static final List<ItemGroup> GROUPS = new ArrayList<>();
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
        GROUPS.add(this);
    }

    public String getTranslationKey() { return "itemGroup." + label; }

    public abstract ItemStack func_78016_d();

    /** What the tab lists: every registered item's fillItemGroup. */
    public NonNullList<ItemStack> fill() {
        NonNullList<ItemStack> items = NonNullList.create();
        for (Item item : ForgeRegistries.ITEMS.getValues()) item.fillItemGroup(this, items);
        return items;
    }
}
