// Stand-in for Minecraft (the game): what every block does unless it says otherwise.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    final Material material;

    public AbstractBlock(Properties properties) { this.material = properties.material; }

    public abstract Item func_199767_j();

    /** Drops one of its item, if it has one. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Minecraft reads the block's loot table instead.
        ItemStack stack = new ItemStack(func_199767_j());
        return stack.func_190926_b() ? Collections.emptyList() : Collections.singletonList(stack);
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    /**
     * This is fixed, while Minecraft takes the reaction from the block's material.
     */
    public PushReaction func_149656_h(BlockState state) { return PushReaction.NORMAL; }

    /** Removes the tile entity when the block at pos changes. */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.func_203425_a(newState.func_177230_c())) world.func_175713_t(pos);
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        /**
         * These setters ignore their arguments and change nothing, unlike Minecraft, where they
         * set hardness, resistance, sound and other settings.
         */
        public Properties func_200943_b(float hardnessAndResistance) { return this; }

        public Properties func_200948_a(float hardness, float resistance) { return this; }

        public Properties func_200944_c() { return this; }

        public Properties func_226896_b_() { return this; }

        public Properties func_200947_a(SoundType sound) { return this; }

        public Properties func_235861_h_() { return this; }
    }
}
