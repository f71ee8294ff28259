/*
 * A villager goal that walks to one of the mod's seven farmland blocks and either harvests a
 * mature crop above it or plants into the empty space there. func_75250_a refreshes two flags,
 * then defers to the base goal, whose search tests positions with func_179488_a, and that test
 * records the chosen job in currentTask. func_75246_d carries out the job once func_179487_f
 * passes, then clears currentTask, which ends the goal through func_75253_b.
 * VillagerPlanting.forcePlant calls the same three methods directly, in that order.
 */
package jalnetor.betterfarmland.handler;

import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityAIHarvestBetterFarmland extends MoveToBlockGoal {

    private final VillagerEntity villager;
    private boolean hasFarmItem;
    private boolean wantsToReapStuff;
    /**
     * -1 means no job, 0 harvest and 1 plant; only func_179488_a sets 0 or 1.
     */
    private int currentTask;
    /**
     * Set to 10 after each job, so the next 10 start checks only count down on the cached flags
     * and the 11th re-reads inventory and profession.
     */
    private int runDelay;

    public EntityAIHarvestBetterFarmland(VillagerEntity villagerIn, double speedIn) {
        super(villagerIn, speedIn, 16);
        this.villager = villagerIn;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        // Inventory and profession are re-read only once runDelay is used up. Otherwise the flags
        // from the previous check are kept and runDelay counts down by one.
        if (this.runDelay <= 0) {
            // When this check returns false the goal cannot start, and because runDelay is left as
            // it is, the check repeats on every later call.
            if (!ForgeEventFactory.getMobGriefingEvent(this.villager.field_70170_p, this.villager)) {
                return false;
            }

            // Cleared before the base search, so only a position accepted in this search can set a
            // job.
            this.currentTask = -1;
            this.hasFarmItem = this.hasFarmItemInInventory();
            this.wantsToReapStuff = this.wantsMoreFood();
        } else {
            --this.runDelay;
        }

        return super.func_75250_a();
    }

    public boolean func_75253_b() {
        return this.currentTask >= 0 && super.func_75253_b();
    }

    public void func_75246_d() {
        super.func_75246_d();
        this.villager.func_70671_ap().func_75650_a(this.field_179494_b.func_177958_n() + 0.5, this.field_179494_b.func_177956_o() + 1, this.field_179494_b.func_177952_p() + 0.5, 10.0F, this.villager.func_70646_bf());

        if (this.func_179487_f()) {
            ServerWorld world = (ServerWorld)this.villager.field_70170_p;
            BlockPos cropPos = this.field_179494_b.func_177984_a();
            Block block = world.func_180495_p(cropPos).func_177230_c();
            // The crop is re-read here instead of being trusted from func_179488_a, since it may
            // have changed during the walk. A harvest job at a crop that is no longer mature does
            // nothing.
            if (this.currentTask == 0 && block instanceof CropsBlock && ((CropsBlock)block).func_185525_y(world.func_180495_p(cropPos))) {
                world.func_175655_b(cropPos, true);
            } else if (this.currentTask == 1 && world.func_180495_p(cropPos).func_185904_a() == Material.field_151579_a) {
                this.plantCrops(world, cropPos);
            }

            // Clearing the job makes func_75253_b return false; runDelay 10 keeps the next ten
            // start checks on cached flags.
            this.currentTask = -1;
            this.runDelay = 10;
        }
    }

    protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
        Block block = worldIn.func_180495_p(pos).func_177230_c();
        if (isModdedBlock(block)) {
            BlockPos above = pos.func_177984_a();
            BlockState aboveState = worldIn.func_180495_p(above);
            Block aboveBlock = aboveState.func_177230_c();

            // Harvest
            if (aboveBlock instanceof CropsBlock && ((CropsBlock)aboveBlock).func_185525_y(aboveState) && this.wantsToReapStuff) {
                this.currentTask = 0;
                return true;
            }

            // Plant
            if (aboveState.func_185904_a() == Material.field_151579_a && this.hasFarmItem) {
                this.currentTask = 1;
                return true;
            }
        }
        return false;
    }

    private boolean hasFarmItemInInventory() {
        Inventory inv = this.villager.func_213715_ed();
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            // A stack counts if its item is IPlantable or passes func_219971_r, so this can be
            // true even when plantCrops finds nothing it can place.
            if (!stack.func_190926_b() && (stack.func_77973_b() instanceof IPlantable || stack.func_77973_b().func_219971_r())) {
                return true;
            }
        }

        return false;
    }

    private boolean wantsMoreFood() {
        return this.villager.func_213700_eh().func_221130_b() == VillagerProfession.field_221156_f;
    }

    private void plantCrops(ServerWorld world, BlockPos pos) {
        Inventory inv = this.villager.func_213715_ed();

        // Slots are scanned in order and the first one that produces a plant is used, so a seed in
        // slot 0 wins over one in slot 5.
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            boolean planted = false;

            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == Items.field_151014_N) {
                    world.func_180501_a(pos, Blocks.field_150464_aj.func_176223_P(), 3);
                    planted = true;
                } else if (stack.func_77973_b() == Items.field_151174_bG) {
                    world.func_180501_a(pos, Blocks.field_150469_bN.func_176223_P(), 3);
                    planted = true;
                } else if (stack.func_77973_b() == Items.field_151172_bF) {
                    world.func_180501_a(pos, Blocks.field_150459_bM.func_176223_P(), 3);
                    planted = true;
                } else if (stack.func_77973_b() == Items.field_185163_cU) {
                    world.func_180501_a(pos, Blocks.field_185773_cZ.func_176223_P(), 3);
                    planted = true;
                } else if (stack.func_77973_b() instanceof IPlantable) {
                    IPlantable plantable = (IPlantable)stack.func_77973_b();
                    // Other plantables are placed only when their plant type is CROP; any other
                    // item leaves its slot untouched and the scan moves on.
                    if (plantable.getPlantType(world, pos) == PlantType.CROP) {
                        world.func_180501_a(pos, plantable.getPlant(world, pos), 3);
                        planted = true;
                    }
                }
            }

            // Only consume the stack that was actually planted
            if (planted) {
                // Exactly one item is taken. A stack of 1 becomes empty and its slot is set to
                // ItemStack.field_190927_a. If no slot planted, the inventory is unchanged.
                stack.func_190918_g(1);
                if (stack.func_190926_b()) {
                    inv.func_70299_a(i, ItemStack.field_190927_a);
                }
                break;
            }
        }
    }

    private boolean isModdedBlock(Block block) {
        return block == ModBlocks.FARMLAND_BASE.get() || block == ModBlocks.FARMLAND_STONE.get() ||
                block == ModBlocks.FARMLAND_IRON.get() || block == ModBlocks.FARMLAND_GOLD.get() ||
                block == ModBlocks.FARMLAND_DIAMOND.get() || block == ModBlocks.FARMLAND_EMERALD.get()
                || block == ModBlocks.FARMLAND_NETHERSTAR.get();
    }
}
