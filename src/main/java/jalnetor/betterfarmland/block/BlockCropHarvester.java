/*
 * Defines a block that drops only itself, always carries a TileEntityCropHarvester that does the
 * harvesting, and cannot be moved by pistons. When func_176208_a runs and field_72995_K is false,
 * it calls world.func_175713_t at its position after the parent logic. On the client,
 * registerModels adds the inventory model location.
 */
package jalnetor.betterfarmland.block;

import jalnetor.betterfarmland.entity.TileEntityCropHarvester;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.ModelLoader;

public class BlockCropHarvester extends Block {
    public BlockCropHarvester() {
        // The material, the 1.5 and 6.0 strength pair and the two inline flags are set once here
        // and shared by every placed harvester.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
            .func_200948_a(1.5F, 6.0F) // Stone-like hardness/resistance
            .func_235861_h_() // requiresCorrectToolForDrops
        .func_226896_b_()); // non-opaque
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The loot builder is ignored, so breaking the block always yields exactly one item of
        // this block, whatever the context holds.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // This must stay true, or createTileEntity is not consulted and no harvesting tile ever
        // exists.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader worldIn) {
        return new TileEntityCropHarvester();
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        super.func_176208_a(world, pos, state, player);
        // The removal at this position runs only when field_72995_K is false, and only after the
        // parent method has finished.
        if (!world.field_72995_K) {
            world.func_175713_t(pos);
        }
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        // BLOCK makes pistons unable to push or pull the harvester.
        return PushReaction.BLOCK;
    }

    // Method to register the block model
    @OnlyIn(Dist.CLIENT)
    public static void registerModels() {
        ModelLoader.addSpecialModel(new ModelResourceLocation("betterfarmland:cropharvester", "inventory"));
    }
}
