/*
 * Each server tick, scans a configurable box around the harvester and harvests ripe plants where
 * they stand, unless func_175640_z is true for the harvester's own position. The three
 * half-extents are read from BFConfig on every tick, so config changes apply at once. Crops, sweet
 * berry bushes and nether wart go through dropAndReset, which keeps the plant and lowers its age.
 * Cactus and sugar cane lose only the block above a matching one, and double plants lose both
 * halves. Drops spawn as item entities at the block centre, followed by world event 2005.
 */
package jalnetor.betterfarmland.entity;

import jalnetor.betterfarmland.block.ModTileEntities;
import jalnetor.betterfarmland.common.BFConfig;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.NetherWartBlock;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class TileEntityCropHarvester extends TileEntity implements ITickableTileEntity {
    public TileEntityCropHarvester() {
        super(ModTileEntities.CROP_HARVESTER.get());
    }

    @Override
    public void func_73660_a() {
        // The early return comes before any world access, so every harvest below runs only when a
        // world exists and field_72995_K is false.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;
        // 有红石信号时停止工作
        if (this.field_145850_b.func_175640_z(this.field_174879_c)) return;

        // These are half-extents: a value of 2 on all three axes gives a 5x5x5 box, so 125
        // positions are read on every tick. Cost grows with the cube of the range.
        int rangeX = BFConfig.COMMON.cropHarvester_rangeX.get();
        int rangeY = BFConfig.COMMON.cropHarvester_rangeY.get();
        int rangeZ = BFConfig.COMMON.cropHarvester_rangeZ.get();
        BlockPos center = this.field_174879_c;
        harvestNearbyCrops(center, rangeX, rangeY, rangeZ);
    }

    /**
     * Walks the inclusive box from center minus (x,y,z) to center plus (x,y,z), so x=4, y=1, z=4
     * covers 9*3*9 = 243 positions. Blocks are changed during the walk, so a later position that
     * reads a changed block sees its new state.
     */
    private void harvestNearbyCrops(BlockPos center, int x, int y, int z) {
        BlockPos.func_218278_a(
            center.func_177982_a(-x, -y, -z),
            center.func_177982_a(x, y, z)
        ).forEach(pos -> {
            BlockState state = this.field_145850_b.func_180495_p(pos);
            Block block = state.func_177230_c();
            // 普通农作物、甜浆果、下界疣块
            if (block instanceof CropsBlock) {
                CropsBlock crop = (CropsBlock) block;
                // A crop is harvested only when func_185528_y is true for its state, and it is
                // replaced by the state func_185528_e returns for 0. Because CropsBlock is tested
                // first, any CropsBlock subclass takes this branch rather than a later one.
                if (crop.func_185525_y(state)) {
                    dropAndReset(pos, state, crop.func_185528_e(0));
                }
            } else if (block instanceof SweetBerryBushBlock) {
                IntegerProperty ageProp = SweetBerryBushBlock.field_220125_a;
                // At age 3 or more, the bush stays in place and only its age property is set back
                // to 0.
                if (state.func_177229_b(ageProp) >= 3) {
                    dropAndReset(pos, state, state.func_206870_a(ageProp, 0));
                }
            } else if (block instanceof NetherWartBlock) {
                IntegerProperty ageProp = NetherWartBlock.field_176486_a;
                // Nether wart follows the same rule as the berry bush: age 3 or more triggers a
                // harvest, and the age is reset to 0.
                if (state.func_177229_b(ageProp) >= 3) {
                    dropAndReset(pos, state, state.func_206870_a(ageProp, 0));
                }
            } else if (block.getRegistryName().func_110623_a().equals("cactus") || block.getRegistryName().func_110623_a().equals("sugar_cane")) {
                // 只识别当前位置就是该方块的情况，不向下递归
                BlockPos above = pos.func_177984_a();
                BlockState aboveState = this.field_145850_b.func_180495_p(above);
                // Only the block directly above a matching one is removed, so the bottom block of
                // each column is never taken. The name test compares the registry path only, so a
                // block named cactus or sugar_cane in any namespace matches.
                if (aboveState.func_177230_c() == block) {
                    // Drops are computed before the block is replaced, because reading them
                    // afterwards would see the new air state.
                    List<ItemStack> drops = Block.func_220070_a(aboveState, (ServerWorld)this.field_145850_b, above, null);
                    for (ItemStack stack : drops) {
                        ItemEntity entityItem = new ItemEntity(this.field_145850_b, (double)above.func_177958_n() + 0.5, (double)above.func_177956_o() + 0.5, (double)above.func_177952_p() + 0.5, stack);
                        this.field_145850_b.func_217376_c(entityItem);
                    }
                    this.field_145850_b.func_180501_a(above, Blocks.field_150350_a.func_176223_P(), 2);
                    this.field_145850_b.func_217379_c(2005, above, 0);
                }
            } else if (block instanceof DoublePlantBlock) {
                // Only the LOWER half starts a harvest, so scanning the UPPER half does nothing
                // and each plant is processed once.
                if (state.func_177229_b(BlockStateProperties.field_208163_P) == DoubleBlockHalf.LOWER) {
                    BlockPos upper = pos.func_177984_a();
                    BlockState upperState = this.field_145850_b.func_180495_p(upper);
                    // Drops come from the lower half's state only. The upper half is cleared
                    // without computing its own drops.
                    List<ItemStack> drops = Block.func_220070_a(state, (ServerWorld)this.field_145850_b, pos, null);
                    for (ItemStack stack : drops) {
                        ItemEntity entityItem = new ItemEntity(this.field_145850_b, (double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o() + 0.5, (double)pos.func_177952_p() + 0.5, stack);
                        this.field_145850_b.func_217376_c(entityItem);
                    }
                    this.field_145850_b.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
                    // upperState was read before the lower half was cleared. The upper position is
                    // cleared only if it holds the same block in its UPPER half, so an unrelated
                    // block above is left alone.
                    if (upperState.func_177230_c() == block && upperState.func_177229_b(DoublePlantBlock.field_176492_b) == DoubleBlockHalf.UPPER) {
                        this.field_145850_b.func_180501_a(upper, Blocks.field_150350_a.func_176223_P(), 2);
                    }
                    this.field_145850_b.func_217379_c(2005, pos, 0);
                }
            }
        });
    }

    /**
     * Drops are taken from the state before the reset and spawned at the block centre. Only then
     * does resetState replace the block with flag 2, and event 2005 plays at the position.
     * Swapping the state first would compute drops from the reset state instead.
     */
    private void dropAndReset(BlockPos pos, BlockState state, BlockState resetState) {
        List<ItemStack> drops = Block.func_220070_a(state, (ServerWorld)this.field_145850_b, pos, null);
        for (ItemStack stack : drops) {
            ItemEntity entityItem = new ItemEntity(this.field_145850_b, (double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o() + 0.5, (double)pos.func_177952_p() + 0.5, stack);
            this.field_145850_b.func_217376_c(entityItem);
        }
        this.field_145850_b.func_180501_a(pos, resetState, 2);
        this.field_145850_b.func_217379_c(2005, pos, 0);
    }
}
