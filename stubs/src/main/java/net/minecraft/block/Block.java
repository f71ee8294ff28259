// Stand-in for Minecraft (the game) and Forge's block hooks.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    private BlockState defaultState = new BlockState(this, Collections.emptyMap());

    public Block(AbstractBlock.Properties properties) { super(properties); }

    protected final void setDefaultState(BlockState state) { defaultState = state; }

    public final BlockState func_176223_P() { return defaultState; }

    @Override public Item func_199767_j() {
        Item item = Item.BLOCK_TO_ITEM.get(this);
        return item != null ? item : ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
    }

    public String getTranslationKey() {
        ResourceLocation id = getRegistryName();
        return "block." + id.getNamespace() + "." + id.func_110623_a();
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    /**
     * Empty, so a fall does no damage, unlike Minecraft, which hurts the entity here.
     */
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
    }

    public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, @Nullable TileEntity tile) {
        return state.func_177230_c().func_220076_a(state, new LootContext.Builder(world));
    }

    public boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    /** The plain vanilla rule: earth holds plains plants, nothing else holds anything. */
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plant) {
        // Forge also accepts grass, farmland, sand, soul sand and other soils for the matching
        // plant types, while this stub accepts only earth-material blocks and only plains plants.
        return state.func_185904_a() == Material.field_151578_c && plant.getPlantType(world, pos.func_177984_a()) == PlantType.PLAINS;
    }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
