// Stand-in for Minecraft (the game): a crop that ages from 0 to its last age.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

public class CropsBlock extends BushBlock {
    private final IntegerProperty age;
    private final ResourceLocation produce;

    public CropsBlock(int maxAge, String produce) {
        this(IntegerProperty.create("age", 0, maxAge), produce);
    }

    private CropsBlock(IntegerProperty age, String produce) {
        super(PlantType.CROP, age);
        this.age = age;
        this.produce = new ResourceLocation(produce);
    }

    public boolean func_185525_y(BlockState state) { return state.func_177229_b(age) >= age.func_177700_c().size() - 1; }

    public BlockState func_185528_e(int value) { return func_176223_P().func_206870_a(age, value); }

    /** Ripe: its produce and a seed; young: its seed. */
    @Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Counts are fixed, unlike Minecraft's loot tables, which roll random extra seeds for ripe
        // wheat and beetroot and random amounts of carrots and potatoes.
        List<ItemStack> drops = new ArrayList<>();
        if (func_185525_y(state)) drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(produce)));
        drops.add(new ItemStack(func_199767_j()));
        return drops;
    }
}
