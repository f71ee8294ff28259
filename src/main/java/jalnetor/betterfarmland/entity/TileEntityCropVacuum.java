/*
 * Runs on each server tick to pull dropped items inside a configurable box into an adjacent
 * container, and to harvest mature plants inside the same box. The tick reads three range values
 * from BFConfig and then calls two passes. collectNearbyItems uses nearbyInventory to find the
 * first neighbouring IInventory tile and moves each live item entity into it through vacuum.
 * harvestNearbyCrops visits every block position in the box and spawns loot as item entities where
 * it harvests. Items are gathered before crops are harvested, so loot spawned in one tick is only
 * collected on a later tick.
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
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class TileEntityCropVacuum extends TileEntity implements ITickableTileEntity {

    public TileEntityCropVacuum() {
        super(ModTileEntities.CROP_VACUUM.get());
    }

    @Override
    public void func_73660_a() { // tick()
        // Only the server copy with a world set does any work.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;

        final int rangeX = BFConfig.COMMON.cropVacuum_rangeX.get();
        final int rangeY = BFConfig.COMMON.cropVacuum_rangeY.get();
        final int rangeZ = BFConfig.COMMON.cropVacuum_rangeZ.get();
        final BlockPos center = this.field_174879_c; // getPos()

        // The harvest pass runs even when no container is adjacent, because collectNearbyItems
        // returns on its own.
        collectNearbyItems(center, rangeX, rangeY, rangeZ);
        harvestNearbyCrops(center, rangeX, rangeY, rangeZ);
    }

    private void collectNearbyItems(BlockPos center, int x, int y, int z) {
        // The maximum corners add 1 so the box covers whole blocks. For example, centre x 10 with
        // range 3 spans x 7 to 14, which is blocks 7 through 13.
        AxisAlignedBB aabb = new AxisAlignedBB(
                center.func_177958_n() - x, center.func_177956_o() - y, center.func_177952_p() - z,
                center.func_177958_n() + x + 1, center.func_177956_o() + y + 1, center.func_177952_p() + z + 1
        );
        List<ItemEntity> items = this.field_145850_b.func_217357_a(ItemEntity.class, aabb); // getEntitiesWithinAABB

        // The entities are listed first, but without an adjacent container nothing moves and the
        // items stay on the ground.
        TileEntity chest = this.nearbyInventory();
        if (chest == null) return;

        for (ItemEntity item : items) {
            // Entities that are already removed are skipped, so their stacks are not inserted.
            if (!item.func_70089_S()) continue; // isAlive()
            vacuum(item, chest);
        }
    }

    private void harvestNearbyCrops(BlockPos center, int x, int y, int z) {
        // Both corners are inclusive, so each axis covers 2*range+1 blocks; ranges of 3 visit
        // 7*7*7 = 343 positions every tick. Each branch below returns from the lambda, so at most
        // one branch handles a given position.
        BlockPos.func_218278_a(
                center.func_177982_a(-x, -y, -z),
                center.func_177982_a(x, y, z)
        ).forEach(pos -> {
            BlockState state = this.field_145850_b.func_180495_p(pos);
            Block block = state.func_177230_c();

            // Any CropsBlock is harvested only at its maximum age and is then set back to age 0 in
            // place, so it regrows without replanting.
            if (block instanceof CropsBlock) {
                CropsBlock crop = (CropsBlock) block;
                if (crop.func_185525_y(state)) { // isMaxAge
                    dropAndReset(pos, state, crop.func_185528_e(0)); // state for age 0
                }
                return;
            }

            if (block instanceof SweetBerryBushBlock) {
                IntegerProperty ageProp = SweetBerryBushBlock.field_220125_a; // AGE
                // Berry bushes, and nether wart below, are harvested from age 3 upward and set to
                // age 0; their other state values are kept.
                if (state.func_177229_b(ageProp) >= 3) {
                    dropAndReset(pos, state, state.func_206870_a(ageProp, 0)); // with
                }
                return;
            }

            if (block instanceof NetherWartBlock) {
                IntegerProperty ageProp = NetherWartBlock.field_176486_a; // AGE
                if (state.func_177229_b(ageProp) >= 3) {
                    dropAndReset(pos, state, state.func_206870_a(ageProp, 0));
                }
                return;
            }

            // Blocks reaching this point are matched by registry path alone, so a block named
            // cactus or sugar_cane in any namespace takes this branch.
            String id = block.getRegistryName().func_110623_a();

            // cactus & sugarcane
            if (id.equals("cactus") || id.equals("sugar_cane")) {
                BlockPos above = pos.func_177984_a(); // up()
                BlockState aboveState = this.field_145850_b.func_180495_p(above);

                // Only the block directly above a same-block one is broken, which leaves the
                // bottom block standing; the drops are computed from that upper block.
                if (aboveState.func_177230_c() == block) {
                    List<ItemStack> drops = Block.func_220070_a(aboveState, (ServerWorld) this.field_145850_b, above, null);
                    for (ItemStack stack : drops) {
                        ItemEntity entityItem = new ItemEntity(this.field_145850_b,
                                above.func_177958_n() + 0.5, above.func_177956_o() + 0.5, above.func_177952_p() + 0.5,
                                stack);
                        this.field_145850_b.func_217376_c(entityItem); // addEntity
                    }

                    this.field_145850_b.func_180501_a(above, Blocks.field_150350_a.func_176223_P(), 2); // setBlockState with flag 2
                    this.field_145850_b.func_217379_c(2005, above, 0); // playEvent
                }
                return;
            }


            // double plant support
            if (block instanceof DoublePlantBlock && state.func_177229_b(BlockStateProperties.field_208163_P) == DoubleBlockHalf.LOWER) {
                // Only the lower half triggers this branch, and age is not checked. The drops come
                // from the lower half's state, and then both halves are cleared.
                BlockPos upper = pos.func_177984_a();
                BlockState upperState = this.field_145850_b.func_180495_p(upper);

                List<ItemStack> drops = Block.func_220070_a(state, (ServerWorld) this.field_145850_b, pos, null);
                for (ItemStack stack : drops) {
                    ItemEntity entityItem = new ItemEntity(this.field_145850_b, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
                    this.field_145850_b.func_217376_c(entityItem);  // addEntity
                }

                // clear lower
                this.field_145850_b.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2); // setBlockState(AIR)

                // clear upper part if matches
                if (upperState.func_177230_c() == block && upperState.func_177229_b(DoublePlantBlock.field_176492_b) == DoubleBlockHalf.UPPER) {
                    // The upper position is cleared only when it holds the same block marked
                    // UPPER, so any other block above is left alone.
                    this.field_145850_b.func_180501_a(upper, Blocks.field_150350_a.func_176223_P(), 2);
                }

                this.field_145850_b.func_217379_c(2005, pos, 0); // playEvent
            }
        });
    }

    /**
     * The loot is computed from the state before the reset, so a mature crop yields mature drops.
     * Each stack spawns at the block's centre, and the block is then swapped to resetState.
     */
    private void dropAndReset(BlockPos pos, BlockState state, BlockState resetState) {
        List<ItemStack> drops = Block.func_220070_a(state, (ServerWorld) this.field_145850_b, pos, null);
        for (ItemStack stack : drops) {
            ItemEntity entityItem = new ItemEntity(this.field_145850_b, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
            this.field_145850_b.func_217376_c(entityItem);
        }
        this.field_145850_b.func_180501_a(pos, resetState, 2);
        this.field_145850_b.func_217379_c(2005, pos, 0);
    }

    /**
     * Checks the 26 blocks touching this one, corners included, and returns the first IInventory
     * tile in iteration order, or null when there is none.
     */
    public TileEntity nearbyInventory() {
        BlockPos center = this.func_174877_v(); // getPos()
        for (BlockPos pos : BlockPos.func_218278_a(center.func_177982_a(-1, -1, -1), center.func_177982_a(1, 1, 1))) {
            if (pos.equals(center)) continue;
            TileEntity tile = this.field_145850_b.func_175625_s(pos); // getTileEntity
            if (tile instanceof IInventory) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Merges the entity's own stack into matching slots first, shrinking it in place, and then
     * puts any remainder into the first empty slot seen. For example, 40 items against a matching
     * slot holding 50 with a maximum of 64 moves 14, leaving 26 for the empty slot. If there is no
     * empty slot, the entity stays in the world holding only what did not fit.
     */
    public void vacuum(ItemEntity itemEntity, TileEntity inventoryTile) {
        if (!(inventoryTile instanceof IInventory)) return;
        IInventory inventory = (IInventory) inventoryTile;
        ItemStack itemStack = itemEntity.func_92059_d();
        if (itemStack.func_190926_b()) return; // isEmpty()

        // Holds the index of the first empty slot, or -1 while none has been seen.
        int empty = -1;
        for (int i = 0; i < inventory.func_70302_i_(); i++) { // getContainerSize()
            ItemStack slot = inventory.func_70301_a(i); // getItem
            if (slot.func_190926_b()) { // isEmpty
                if (empty < 0) empty = i;
            } else if (ItemStack.func_179545_c(slot, itemStack) && ItemStack.func_77970_a(slot, itemStack)) { // same item and tag, any count
                // The room in a slot is measured against the stack's own maximum size.
                int space = slot.func_77976_d() - slot.func_190916_E();
                if (space > 0) {
                    int transfer = Math.min(space, itemStack.func_190916_E());
                    slot.func_190917_f(transfer); // grow
                    itemStack.func_190918_g(transfer); // shrink
                    inventoryTile.func_70296_d(); // markDirty
                    // Once the whole stack is absorbed, the entity is removed and the scan stops,
                    // so the empty-slot placement below is skipped.
                    if (itemStack.func_190926_b()) {
                        itemEntity.func_70106_y();
                        break;
                    }
                }
            }
        }
        if (empty >= 0 && !itemStack.func_190926_b()) {
            // The container receives a copy of the remainder rather than the entity's stack
            // object.
            inventory.func_70299_a(empty, itemStack.func_77946_l()); // setItem, copy()
            itemEntity.func_70106_y(); // remove()
        }
    }
}
