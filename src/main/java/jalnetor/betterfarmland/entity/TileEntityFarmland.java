/*
 * Drives faster crop growth from the farmland below a plant. On each server tick it either counts
 * down a growth timer or, when no timer is running, starts one for a growing crop above; when the
 * countdown reaches zero it pushes that crop straight to its maximum age. resetTimer picks the
 * timer length from the farmland block's own registry id and the matching BFConfig minutes. While
 * the timer counts down it is marked dirty and sent to clients every tick through a block update,
 * whose packet carries the NBT written by func_189515_b and read back by func_230337_a_. When the
 * tile is idle and nothing eligible is growing above, it may call VillagerPlanting instead.
 */
package jalnetor.betterfarmland.entity;

import jalnetor.betterfarmland.block.ModBlocks;
import jalnetor.betterfarmland.block.ModTileEntities;
import jalnetor.betterfarmland.common.BFConfig;
import jalnetor.betterfarmland.common.BetterFarmland;
import jalnetor.betterfarmland.handler.VillagerPlanting;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.IntegerProperty;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityFarmland extends TileEntity implements ITickableTileEntity {

    /**
     * Holds the remaining ticks until the crop above is grown; a value of 0 or less means no timer
     * is running.
     */
    private int growthTimer; // in ticks

    public TileEntityFarmland() {
        super(ModTileEntities.FARMLAND_TILE.get());
        this.growthTimer = 0;
    }

    @Override
    public void func_73660_a() {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;

        // Ticks are skipped unless blocks within radius 1 are loaded, so reading the block above
        // stays inside loaded chunks.
        if (!this.field_145850_b.isAreaLoaded(this.field_174879_c, 1)) return; // isAreaLoaded(pos, radius)

        if (this.growthTimer > 0) {
            // The countdown runs every tick, so a 6000-tick timer also sends 6000 block updates
            // before it finishes.
            this.growthTimer--;
            this.func_70296_d(); // markDirty();
            syncToClient(); // this is where we update time to client

            if (this.growthTimer == 0) {
                if (BFConfig.COMMON.enableLogger.get()) {
                    BetterFarmland.LOGGER.log(org.apache.logging.log4j.Level.INFO, "[Farmland Tick] Timer complete! Growing crop above.");
                }
                // Growth happens in the same tick the timer hits 0. On the next tick the else
                // branch sees a fully grown crop and starts no new timer.
                this.onTimerComplete();
            }
        } else {
            BlockState cropState = this.field_145850_b.func_180495_p(this.field_174879_c.func_177984_a());
            // A timer starts only for a non-air, recognized block that is not at max age. Blocks
            // without an age property never count as mature, so they start a new timer each time
            // one completes.
            if (!cropState.func_196958_f() && this.isRecognizedCrop(cropState) && !isCropMaxAge(cropState)) {
                if (BFConfig.COMMON.enableLogger.get()) {
                    BetterFarmland.LOGGER.log(org.apache.logging.log4j.Level.INFO, "[Farmland Tick] Starting new timer.");
                }
                this.resetTimer();
            } else if (BFConfig.COMMON.enableVillagerFarming.get()) {
                // Villager planting is reached only while the tile is idle with nothing growable
                // above, for example air or a fully grown crop.
                VillagerPlanting.plant(this.field_145850_b, this.field_174879_c, BFConfig.COMMON.villagerRange.get());
            }
        }
    }

    private void onTimerComplete() { // TileEntity-side growth
        World world = this.func_145831_w();
        if (world == null || world.field_72995_K) return;

        BlockPos above = this.field_174879_c.func_177984_a();
        BlockState cropState = world.func_180495_p(above);
        Block block = cropState.func_177230_c();

        // Vanilla age-agnostic logic (wheat, carrots, etc.)
        Optional<IntegerProperty> agePropOpt = cropState.func_235904_r_().stream()
                .filter(p -> p.func_177701_a().equals("age") && p instanceof IntegerProperty)
                .map(p -> (IntegerProperty) p)
                .findFirst();

        // The first integer property named age is set to the largest value it allows; for a crop
        // aged 0 to 7 this jumps straight to 7. The early return means blocks with an age property
        // never reach the cactus branch.
        if (agePropOpt.isPresent()) {
            IntegerProperty ageProp = agePropOpt.get();
            int maxAge = ageProp.func_177700_c().stream().max(Integer::compare).orElse(7);
            world.func_180501_a(above, cropState.func_206870_a(ageProp, maxAge), 2);
            world.func_217379_c(2005, above, 0); // crop growth poof
            return;
        }

        // Cactus / Sugarcane support
        String blockId = block.getRegistryName().func_110623_a();
        // Only blocks without an age property get here. For a cactus or sugar_cane path, a copy of
        // the same state is placed two blocks above the farmland, but only when that spot is air.
        if (blockId.equals("cactus") || blockId.equals("sugar_cane")) {
            BlockPos aboveAbove = above.func_177984_a();
            if (world.func_175623_d(aboveAbove)) {
                // Place one more segment of the same block
                world.func_180501_a(aboveAbove, cropState, 2);
                world.func_217379_c(2005, aboveAbove, 0); // growth particle
            }
        }
    }

    /**
     * Returns true once the age value reaches its highest allowed value; a block with no integer
     * age property is never considered mature.
     */
    private boolean isCropMaxAge(BlockState state) {
        Optional<IntegerProperty> agePropOpt = state.func_235904_r_().stream()
                .filter(p -> p.func_177701_a().equals("age") && p instanceof IntegerProperty)
                .map(p -> (IntegerProperty) p)
                .findFirst();

        if (agePropOpt.isPresent()) {
            IntegerProperty ageProp = agePropOpt.get();
            int current = state.func_177229_b(ageProp);
            int max = ageProp.func_177700_c().stream().max(Integer::compare).orElse(7); // fallback 7
            return current >= max;
        }

        return false;
    }

    /**
     * A block counts as a crop when it has any property named age or its registry path contains
     * one of the listed substrings, so any block with an age property qualifies.
     */
    private boolean isRecognizedCrop(BlockState state) {
        Block block = state.func_177230_c();
        String id = block.getRegistryName().func_110623_a();

        // Condition-based recognition
        return state.func_235904_r_().stream().anyMatch(p -> p.func_177701_a().equals("age"))
                || id.contains("crop")
                || id.contains("wart")
                || id.contains("berry")
                || id.contains("cane")
                || id.contains("cactus");
    }

    /**
     * Reads the farmland block at this tile's own position, so the delay follows the tier the tile
     * sits in; an unknown id falls back to the base delay.
     */
    public void resetTimer() {
        World world = this.func_145831_w();
        if (world == null) return;

        BlockState state = world.func_180495_p(this.field_174879_c);
        ResourceLocation id = state.func_177230_c().getRegistryName();
        if (id == null) return;

        int delayMinutes;

        if (id.equals(ModBlocks.FARMLAND_STONE.getId())) {
            delayMinutes = BFConfig.COMMON.stone_delay_minutes.get();
        } else if (id.equals(ModBlocks.FARMLAND_IRON.getId())) {
            delayMinutes = BFConfig.COMMON.iron_delay_minutes.get();
        } else if (id.equals(ModBlocks.FARMLAND_GOLD.getId())) {
            delayMinutes = BFConfig.COMMON.gold_delay_minutes.get();
        } else if (id.equals(ModBlocks.FARMLAND_DIAMOND.getId())) {
            delayMinutes = BFConfig.COMMON.diamond_delay_minutes.get();
        } else if (id.equals(ModBlocks.FARMLAND_EMERALD.getId())) {
            delayMinutes = BFConfig.COMMON.emerald_delay_minutes.get();
        } else if (id.equals(ModBlocks.FARMLAND_NETHERSTAR.getId())) {
            delayMinutes = BFConfig.COMMON.netherstar_delay_minutes.get();
        } else {
            delayMinutes = BFConfig.COMMON.base_delay_minutes.get();
        }

        // For example, a 5-minute setting gives 5 * 60 * 20 = 6000 ticks.
        this.growthTimer = delayMinutes * 60 * 20; // minutes to ticks
        this.func_70296_d(); // markDirty
        this.syncToClient();
    }

    // Sets the timer and syncs it to the client
    public void setGrowthTimer(int ticks) {
        // A value of 0 or below leaves the tile idle, because the tick only counts down positive
        // timers.
        this.growthTimer = ticks;
        this.func_70296_d(); // markDirty()
        this.syncToClient(); // Sync the timer to the client
    }

    public int getGrowthTimer() {
        return growthTimer;
    }

    // This is where we send updates to the client
    private void syncToClient() {
        World world = this.func_145831_w();
        // Re-sends this position with an unchanged state; the tile data then reaches clients
        // through func_189518_D_ and onDataPacket.
        if (world != null && !world.field_72995_K) {
            // Sync TileEntity NBT data with client
            world.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 2);
        }
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // A missing key reads as 0, so data without it loads with no timer running.
        this.growthTimer = nbt.func_74762_e("GrowthTimer");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        nbt.func_74768_a("GrowthTimer", growthTimer);
        return nbt;
    }

    public CompoundNBT func_189517_E_() {
        // The update tag is the full saved tag, GrowthTimer included, and func_189518_D_ reuses
        // it.
        return this.func_189515_b(new CompoundNBT());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    public void onDataPacket(NetworkManager network, SUpdateTileEntityPacket pkt) {
        // Applies the packet's tag through the same reader used for loading, so the client's timer
        // matches the server's.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }
}
