/*
 * Holds static helpers for farmland tile entities. The five handle methods each apply that
 * farmland kind's random effects, which can act on the tile's timer, its four horizontal
 * neighbours, the crop above it or nearby living entities. If a handler is called once per tick, a
 * 1-in-1200 roll fires on average once per 1200 ticks. Timer state lives in TileEntityFarmland and
 * is changed through its pause, resume, reduce and adjust calls, while handleTimerComplete and
 * updateCropGrowth set crop ages directly. Every roll draws from one shared Random.
 */
package jalnetor.betterfarmland.handler;

import jalnetor.betterfarmland.block.BlockFarmlandBase;
import jalnetor.betterfarmland.entity.TileEntityFarmland;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.state.IntegerProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FarmlandEffectsHandler {
    /**
     * All farmland tiles and all handlers draw their 1-in-N rolls from this single sequence.
     */
    private static final Random random = new Random();
    private static final int TICKS_PER_MINUTE = 1200; // 每分钟的游戏刻

    // Custom damage source for farmland effects
    public static final DamageSource HOLY_FARMLAND = new DamageSource("holy_farmland").func_76348_h();

    /**
     * Each call makes three independent rolls. The strike needs field_72995_K false, both weather
     * checks passing and a 1-in-1200 roll. The two timer nudges roll separately and can both fire
     * in the same call.
     */
    public static void handleIron(TileEntityFarmland tile) {
        World world = tile.func_145831_w();
        if (world == null) return;

        // Lightning strike during thunderstorm every ~1 minute
        if (!world.field_72995_K && world.func_72911_I() && 
            world.func_175727_C(tile.func_174877_v()) && 
            random.nextInt(TICKS_PER_MINUTE) == 0) {
            
            // Create and summon lightning bolt
            LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(world);
            // If func_200721_a returns null, no bolt spawns, but the crop above is still forced to
            // maturity below.
            if (lightningBolt != null) {
                // The bolt is placed at the farmland's integer corner coordinates, not at the
                // block centre.
                lightningBolt.func_70012_b(
                    tile.func_174877_v().func_177958_n(),
                    tile.func_174877_v().func_177956_o(),
                    tile.func_174877_v().func_177952_p(),
                    0.0F, 0.0F
                );
                lightningBolt.func_233623_a_(false); // Real strike, not a visual-only effect
                world.func_217376_c(lightningBolt);
            }
            handleTimerComplete(world, tile.func_174877_v());
        }

        if (random.nextInt(TICKS_PER_MINUTE) == 0) {
            // Each neighbour's adjustment is taken from its own timer and truncated toward zero. A
            // timer of 1000 passes (int)(1000 * -0.05) = -50 to adjustGrowthTimer, and any timer
            // under 20 passes 0.
            updateNeighborTimers(tile, -0.05f); // Reduce timers by 5%
        }
        
        if (random.nextInt(TICKS_PER_MINUTE) == 0) {
            updateNeighborTimers(tile, 0.05f); // Increase timers by 5%
        }
    }

    public static void handleGold(TileEntityFarmland tile) {
        World world = tile.func_145831_w();
        if (world == null) return;

        // Pause growth timer at night
        if (!world.func_72935_r()) {
            // Pause or resume is called on every invocation, not only when func_72935_r changes.
            tile.pauseTimer();
        } else {
            tile.resumeTimer();
        }

        // Gold farmland - random instant growth
        if (random.nextInt(60) == 0) {
            // Through handleTimerComplete, this 1-in-60 roll forces the crop above to maximum age;
            // any other block above is ignored there.
            handleTimerComplete(world, tile.func_174877_v());
        }
        
        // 成熟作物随机显示骨粉粒子
        BlockState cropState = world.func_180495_p(tile.func_174877_v().func_177984_a());
        if (cropState.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock)cropState.func_177230_c();
            if (crop.func_185525_y(cropState)) {
                // Only a CropsBlock for which func_185525_y is true gets this further 1-in-40 roll
                // for event 2005 one block above the farmland.
                if (random.nextInt(40) == 0) {
                    world.func_217379_c(2005, tile.func_174877_v().func_177984_a(), 0);
                }
            }
        }
    }

    public static void handleDiamond(TileEntityFarmland tile) {
        World world = tile.func_145831_w();
        if (world == null) return;

        BlockState cropState = world.func_180495_p(tile.func_174877_v().func_177984_a());
        if (cropState.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock) cropState.func_177230_c();
            IntegerProperty ageProperty = crop.func_185524_e();
            int currentAge = cropState.func_177229_b(ageProperty);

            // The threshold is a fixed age of 3, whatever the crop's maximum age. Younger crops
            // pause the timer and skip the neighbour boost entirely.
            if (currentAge < 3) {
                // Only pause if crop is young enough
                tile.pauseTimerExternal();
                return;
            }
        }

        // Count adjacent diamond farmland blocks
        int diamondNeighbors = countDiamondNeighbors(tile);
        // Each diamond neighbour adds 0.1, so two neighbours pass 0.2 to reduceGrowthTimer.
        // countDiamondNeighbors checks only four positions, so its result never exceeds the cap of
        // 4.
        if (diamondNeighbors > 0) {
            // Calculate speed boost (10% per neighbor, max 40%)
            float speedBoost = 0.1f * Math.min(diamondNeighbors, 4);
            
            // Use existing timer reduction mechanism
            tile.reduceGrowthTimer(speedBoost);
        }
    }

    public static void handleEmerald(TileEntityFarmland tile) {
        World world = tile.func_145831_w();
        if (world == null) return;

        // Pause growth if hostile mobs are nearby
        if (isMobNearby(world, tile.func_174877_v(), 5)) {
            // The pause holds while isMobNearby finds a qualifying entity within 5 blocks, and
            // resumeTimer is called on every call in which none is found.
            tile.pauseTimerExternal();
        } else {
            tile.resumeTimer();
        }

        // Mature crops randomly drop experience
        BlockState cropState = world.func_180495_p(tile.func_174877_v().func_177984_a());
        if (cropState.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock)cropState.func_177230_c();
            if (crop.func_185525_y(cropState)) {
                if (random.nextInt(40) == 0) {
                    // The cast to ServerWorld throws ClassCastException on any other world type.
                    // The value 2 is passed through to func_180637_b.
                    crop.func_180637_b((ServerWorld)world, tile.func_174877_v().func_177984_a(), 2);
                }
            }
        }
    }

    public static void handleNetherstar(TileEntityFarmland tile) {
        World world = tile.func_145831_w();
        if (world == null) return;

        // 随机瞬间成熟，并伤害附近生物
        if (random.nextInt(60) == 0) {
            // Each call makes three independent rolls: 1 in 60 for forced maturity, 1 in 120 for
            // 2.0 damage within 4 blocks, and 1 in 3600 for a 200-tick pause.
            handleTimerComplete(world, tile.func_174877_v());
        }
        if (random.nextInt(120) == 0) {
            // Unlike isMobNearby, this applies no type filter, so any living entity in range is
            // hit, players included.
            damageNearbyMobs(world, tile.func_174877_v(), 4, 2.0f);
        }
        // 小概率暂停计时器200刻
        if (random.nextInt(3600) == 0) {
            tile.pauseTimerForTicks(200);
        }
    }

    public static boolean hasWaterNearby(World world, BlockPos pos) {
        // Scans a 9x9 square at the height of pos only, 81 cells from -4 to 4 on x and z, and
        // returns on the first field_151586_h material. One Mutable is reused for every cell.
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                mutable.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o(), pos.func_177952_p() + dz);
                BlockState state = world.func_180495_p(mutable);
                if (state.func_185904_a() == Material.field_151586_h) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRecognizedCrop(BlockState state) {
        // Any state with a property named exactly age counts, whatever its block type or value
        // range.
        return state.func_235904_r_().stream()
            .anyMatch(p -> p.func_177701_a().equals("age"));
    }

    /**
     * Uses the first property named age and returns false when none exists. The cast throws
     * ClassCastException if that property is not an IntegerProperty.
     */
    public static boolean isCropAtMinimumAge(BlockState state, int minimumAge) {
        return state.func_235904_r_().stream()
            .filter(p -> p.func_177701_a().equals("age"))
            .findFirst()
            .map(p -> {
                IntegerProperty ageProp = (IntegerProperty)p;
                return (Integer) state.func_177229_b(ageProp) >= minimumAge;
            })
            .orElse(false);
    }

    /**
     * Age is set to round((1 - currentTimer/maxTimer) * maxAge). With maxAge 7, currentTimer 300
     * and maxTimer 1200, progress is 0.75 and the target is round(5.25) = 5. The age is assigned
     * rather than raised, so a timer that grows back lowers the crop's age.
     */
    public static void updateCropGrowth(World world, BlockPos pos, int currentTimer, int maxTimer) {
        // Get crop state above farmland
        BlockPos above = pos.func_177984_a();
        BlockState cropState = world.func_180495_p(above);
        
        if (!(cropState.func_177230_c() instanceof CropsBlock)) return;
        
        CropsBlock crop = (CropsBlock)cropState.func_177230_c();
        int maxAge = crop.func_185526_g(); // Maximum age of the crop
        
        if (maxTimer <= 0) return; // Avoid division by zero
        
        // Calculate proportional age based on timer progress
        float progress = 1.0f - ((float)currentTimer / maxTimer);
        int targetAge = Math.round(progress * maxAge);
        
        // Update crop to target age
        BlockState newState = cropState.func_206870_a(crop.func_185524_e(), Math.min(targetAge, maxAge));
        world.func_180501_a(above, newState, 2);
    }

    /**
     * Only an immature CropsBlock is changed: its age is set to func_185526_g and event 2005
     * plays. Mature crops and other blocks are left alone, and no event plays for them.
     */
    public static void handleTimerComplete(World world, BlockPos pos) {
        // Get the crop above farmland
        BlockPos above = pos.func_177984_a();
        BlockState state = world.func_180495_p(above);
        
        if (state.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock)state.func_177230_c();
            if (!crop.func_185525_y(state)) { // If crop is not fully grown
                // Instant grow the crop to maximum age
                world.func_180501_a(above, 
                    state.func_206870_a(crop.func_185524_e(), 
                    crop.func_185526_g()), 
                    2);
                world.func_217379_c(2005, above, 0);
            }
        }
    }

    public static boolean isMobNearby(World world, BlockPos pos, int range) {
        // The block's unit cube is grown by range on every side, so range 5 spans 11 blocks on
        // each axis.
        AxisAlignedBB box = new AxisAlignedBB(pos).func_186662_g(range);
        List<LivingEntity> mobs = world.func_217357_a(LivingEntity.class, box);
        
        for (LivingEntity entity : mobs) {
            // An entity qualifies only when func_175149_v is false, func_70089_S is true and its
            // type's classification returns false from func_75599_d. The first match returns at
            // once.
            if (!entity.func_175149_v() && entity.func_70089_S() && 
                !entity.func_200600_R().func_220339_d().func_75599_d()) {
                return true;
            }
        }
        return false;
    }

    public static void damageNearbyMobs(World world, BlockPos pos, int range, float damage) {
        AxisAlignedBB box = new AxisAlignedBB(pos).func_186662_g(range);
        List<LivingEntity> mobs = world.func_217357_a(LivingEntity.class, box);
        
        for (LivingEntity entity : mobs) {
            if (!entity.func_175149_v() && entity.func_70089_S()) {
                entity.func_70097_a(HOLY_FARMLAND, damage);
            }
        }
    }

    /**
     * Only the four horizontal neighbours at the same height are visited, and only those holding a
     * TileEntityFarmland are adjusted.
     */
    private static void updateNeighborTimers(TileEntityFarmland tile, float percent) {
        BlockPos pos = tile.func_174877_v();
        World world = tile.func_145831_w();
        
        // Update neighboring farmland timers
        for (BlockPos offset : new BlockPos[] {
            pos.func_177978_c(), pos.func_177968_d(),
            pos.func_177974_f(), pos.func_177976_e()
        }) {
            TileEntity neighbor = world.func_175625_s(offset);
            if (neighbor instanceof TileEntityFarmland) {
                TileEntityFarmland farmland = (TileEntityFarmland)neighbor;
                int adjustment = (int)(farmland.getGrowthTimer() * percent);
                farmland.adjustGrowthTimer(adjustment);
            }
        }
    }

    /**
     * A neighbour counts when it holds a TileEntityFarmland and its block's registry path contains
     * the substring diamond anywhere, not by block type.
     */
    private static int countDiamondNeighbors(TileEntityFarmland tile) {
        BlockPos pos = tile.func_174877_v();
        World world = tile.func_145831_w();
        int count = 0;
        
        // Check adjacent blocks
        for (BlockPos offset : new BlockPos[] {
            pos.func_177978_c(), pos.func_177968_d(),
            pos.func_177974_f(), pos.func_177976_e()
        }) {
            TileEntity neighbor = world.func_175625_s(offset);
            if (neighbor instanceof TileEntityFarmland) {
                BlockState neighborState = world.func_180495_p(offset);
                if (neighborState.func_177230_c().getRegistryName()
                        .func_110623_a().contains("diamond")) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Accepts either the farmland position or the crop position: if pos holds a BlockFarmlandBase,
     * the block above is examined instead. Returns false when the examined block is not a
     * CropsBlock.
     */
    public static boolean isCropFullyGrown(World world, BlockPos pos) {
        BlockState cropState = world.func_180495_p(pos);
        if (cropState.func_177230_c() instanceof BlockFarmlandBase) {
            cropState = world.func_180495_p(pos.func_177984_a());
        }
        if (cropState.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock) cropState.func_177230_c();
            return crop.func_185525_y(cropState);
        }
        return false;
    }
}
