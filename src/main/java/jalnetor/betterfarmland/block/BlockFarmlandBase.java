/*
 * Provides the one block class shared by every farmland tier: it accepts several common plant
 * types, returns a fixed shape from func_220071_b, does nothing on func_180658_a, and carries a
 * TileEntityFarmland from the shared FARMLAND_TILE type. On placement, unless level.field_72995_K
 * is set, func_180633_a picks a growth delay from BFConfig by matching tier words in the block's
 * registry path and stores it on the tile entity in ticks. func_196243_a removes the tile entity
 * only when a different block takes the position.
 */
package jalnetor.betterfarmland.block;

import jalnetor.betterfarmland.common.BFConfig;
import jalnetor.betterfarmland.entity.TileEntityFarmland;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class BlockFarmlandBase extends Block {
    public BlockFarmlandBase() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                .func_200943_b(0.35F)
                .func_200944_c()
                .func_226896_b_()
                .func_200947_a(SoundType.field_185849_b));
    }
    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plant) {
        PlantType type = plant.getPlantType(world, pos);
        return type == PlantType.CROP
                || type == PlantType.PLAINS
                || type == PlantType.NETHER
                || type == PlantType.DESERT
                || type == PlantType.BEACH;
    }
    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The selection context is ignored, so every entity gets the same shape.
        return VoxelShapes.func_197868_b(); // Absolutely no clipping
    }
    @Override
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        // Ignore entities falling onto this block
    }
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Uses the one tile entity type registered for all seven farmland blocks, so every tier
        // gets a TileEntityFarmland.
        return ModTileEntities.FARMLAND_TILE.get().func_200968_a();
    }
    @Override
    public void func_180633_a(World level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The timer is only set when level.field_72995_K is false; otherwise the tile entity keeps
        // its initial timer.
        if (level.field_72995_K) { return; }

        TileEntity tile = level.func_175625_s(pos);
        // Also covers a missing tile entity, since null fails the instanceof test, leaving nothing
        // to configure.
        if (!(tile instanceof TileEntityFarmland)) { return; }

        int delayMinutes = BFConfig.COMMON.base_delay_minutes.get();

        // The tier comes from the registry path rather than a field, so a path with no tier word,
        // such as farmland_base, falls back to the base delay.
        ResourceLocation registryName = state.func_177230_c().getRegistryName();
        if (registryName != null) {
            String blockName = registryName.func_110623_a();

            // Checks run in this order and the first match wins; farmland_netherstar contains none
            // of stone, iron, gold, diamond or emerald, so it reaches the last branch.
            if (blockName.contains("stone")) {
                delayMinutes = BFConfig.COMMON.stone_delay_minutes.get();
            } else if (blockName.contains("iron")) {
                delayMinutes = BFConfig.COMMON.iron_delay_minutes.get();
            } else if (blockName.contains("gold")) {
                delayMinutes = BFConfig.COMMON.gold_delay_minutes.get();
            } else if (blockName.contains("diamond")) {
                delayMinutes = BFConfig.COMMON.diamond_delay_minutes.get();
            } else if (blockName.contains("emerald")) {
                delayMinutes = BFConfig.COMMON.emerald_delay_minutes.get();
            } else if (blockName.contains("netherstar")) {
                delayMinutes = BFConfig.COMMON.netherstar_delay_minutes.get();
            }
        }

        ((TileEntityFarmland) tile).setGrowthTimer(delayMinutes * 60 * 20);
    }
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Always places the default state; nothing from the placement context is used.
        return this.func_176223_P();
    }
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // When the replacement is the same block (only the state changed), neither the parent
        // handling nor the removal runs, so the tile entity and its running timer survive.
        if (!state.func_203425_a(newState.func_177230_c())) {
            super.func_196243_a(state, world, pos, newState, isMoving);
            // This is the same call BlockCropVacuum uses to discard the tile entity at pos.
            world.func_175713_t(pos);
        }
    }
}
