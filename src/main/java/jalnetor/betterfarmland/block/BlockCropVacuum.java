/*
 * Defines a block that always owns a TileEntityCropVacuum at its position, drops itself as a
 * single item, cannot be moved by pistons, and registers an extra client-only inventory model. The
 * tile entity comes from hasTileEntity and createTileEntity, and func_176208_a discards it after
 * the parent handling when worldIn.field_72995_K is false.
 */
package jalnetor.betterfarmland.block;

import jalnetor.betterfarmland.common.BetterFarmland;
import jalnetor.betterfarmland.entity.TileEntityCropVacuum;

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

public class BlockCropVacuum extends Block {

    public BlockCropVacuum() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200948_a(1.5F, 6.0F)
                .func_235861_h_()
                .func_226896_b_());
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileEntityCropVacuum();
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity playerIn) {
        // Parent handling runs first in every case; the tile entity removal below is skipped
        // whenever worldIn.field_72995_K is true.
        super.func_176208_a(worldIn, pos, state, playerIn);
        if (!worldIn.field_72995_K) {
            worldIn.func_175713_t(pos); // Remove the tile entity on the server
        }
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        // BLOCK makes pistons refuse to move this block, so the block and its tile entity are
        // never carried along by a push.
        return PushReaction.BLOCK;
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerModels() {
        ModelLoader.addSpecialModel(new ModelResourceLocation(BetterFarmland.MODID + ":cropvacuum", "inventory"));
    }

}
