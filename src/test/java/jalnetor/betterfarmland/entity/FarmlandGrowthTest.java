/*
 * Each test resets the config to an empty file and starts a new world, then places farmland and
 * crops and ticks. It reads the growth timer of the tile entity at FARMLAND through farmland().
 * Timers count ticks, and a delay of N minutes shows up as N × 1200 ticks.
 */
package jalnetor.betterfarmland.entity;

import static jalnetor.betterfarmland.TestHost.item;
import static jalnetor.betterfarmland.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jalnetor.betterfarmland.TestHost;
import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Farmland grows the crop above it after its tier's delay; planting restarts the timer. */
class FarmlandGrowthTest {
    static final BlockPos FARMLAND = new BlockPos(0, 64, 0);
    static final BlockPos CROP = FARMLAND.func_177984_a();
    ServerWorld world;
    PlayerEntity player;

    @BeforeAll
    static void boot() throws Exception {
        TestHost.boot(FarmlandGrowthTest.class);
    }

    @BeforeEach
    void newWorld() throws Exception {
        // Undoes any config written by an earlier test, so each tier has its default delay again.
        TestHost.config("");
        world = Host.newWorld();
        player = new PlayerEntity(world);
    }

    boolean place(BlockPos pos, IItemProvider item) { return Host.place(world, player, pos, new ItemStack(item)); }

    TileEntityFarmland farmland() { return (TileEntityFarmland) world.func_175625_s(FARMLAND); }

    @Test
    void netherstarFarmlandGrowsPlantedWheatAfterOneMinute() {
        CropsBlock wheat = (CropsBlock) Blocks.field_150464_aj;
        assertTrue(place(FARMLAND, ModBlocks.FARMLAND_NETHERSTAR.get()));
        assertTrue(place(CROP, item("wheat_seeds")));
        // Netherstar farmland has a 1200-tick delay, and planting restarts the timer at 1200, so
        // 1199 ticks leave it at 1 with the wheat still unripe.
        tick(world, 1199);
        assertFalse(wheat.func_185525_y(world.func_180495_p(CROP)));
        // The timer read from the client world's tile entity must also be 1, so the value reaches
        // the client.
        TileEntityFarmland client = (TileEntityFarmland) Minecraft.func_71410_x().field_71441_e.func_175625_s(FARMLAND);
        assertEquals(1, farmland().getGrowthTimer());
        assertEquals(1, client.getGrowthTimer());
        tick(world, 1);
        // On tick 1200 the wheat goes straight to ripe in one step.
        assertTrue(wheat.func_185525_y(world.func_180495_p(CROP)));
    }

    @Test
    void eachTierSetsItsDelayFromTheConfigOnPlacement() throws Exception {
        TestHost.config("[\"Farmland Growth Delay (in Minutes)\"]\nstoneDelay = 2\n");
        // Only stoneDelay is set (to 2), and every other tier keeps its default in minutes: 30,
        // 20, 15, 10, 5 and 1.
        Object[][] tiers = {{ModBlocks.FARMLAND_BASE, 30}, {ModBlocks.FARMLAND_STONE, 2}, {ModBlocks.FARMLAND_IRON, 20}, {ModBlocks.FARMLAND_GOLD, 15},
                {ModBlocks.FARMLAND_DIAMOND, 10}, {ModBlocks.FARMLAND_EMERALD, 5}, {ModBlocks.FARMLAND_NETHERSTAR, 1}};
        int x = 0;
        for (Object[] tier : tiers) {
            @SuppressWarnings("unchecked") Block block = ((RegistryObject<Block>) tier[0]).get();
            // x becomes 2, 4, … 14, giving each tier its own spot.
            BlockPos pos = new BlockPos(x += 2, 64, 0);
            assertTrue(place(pos, block));
            // For example, stone gives 2 × 1200 = 2400 ticks and base gives 30 × 1200 = 36000.
            assertEquals((int) tier[1] * 1200, ((TileEntityFarmland) world.func_175625_s(pos)).getGrowthTimer(), block.toString());
        }
    }

    @Test
    void plantingOnRunningTimerRestartsItAtTheFullDelay() {
        place(FARMLAND, ModBlocks.FARMLAND_NETHERSTAR.get());
        tick(world, 100);
        // The timer counts down with no crop on top: 1200 − 100 = 1100.
        assertEquals(1100, farmland().getGrowthTimer());
        place(CROP, item("carrot"));
        // Planting the carrot puts the timer back to the full 1200 and does not keep counting from
        // 1100.
        assertEquals(1200, farmland().getGrowthTimer());
    }

    @Test
    void idleTimerRestartsForYoungCropButNotForRipeOne() {
        // Set with setBlockState and not placed with an item, so the test expects an idle timer of
        // 0 with ripe wheat on top.
        world.func_180501_a(FARMLAND, ModBlocks.FARMLAND_NETHERSTAR.get().func_176223_P(), 3);
        CropsBlock wheat = (CropsBlock) Blocks.field_150464_aj;
        world.func_180501_a(CROP, wheat.func_185528_e(7), 3);
        tick(world, 1);
        assertEquals(0, farmland().getGrowthTimer());
        // Swapping in wheat at age 3 makes the next tick restart the timer at 1200.
        world.func_180501_a(CROP, wheat.func_185528_e(3), 3);
        tick(world, 1);
        assertEquals(1200, farmland().getGrowthTimer());
    }

    @Test
    void farmlandSustainsFiveKindsOfPlantAndRefusesOthers() {
        world.func_180501_a(FARMLAND, ModBlocks.FARMLAND_BASE.get().func_176223_P(), 3);
        BlockState soil = world.func_180495_p(FARMLAND);
        // These five plants must be sustained by the farmland.
        for (String plant : new String[]{"wheat", "tall_grass", "nether_wart", "cactus", "sugar_cane"}) {
            IPlantable plantable = (IPlantable) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(plant));
            assertTrue(soil.func_177230_c().canSustainPlant(soil, world, FARMLAND, Direction.UP, plantable), plant);
        }
        // A plant of type WATER, built here only for its plant type, must be refused, and placing
        // it through an item must fail and leave air.
        BushBlock lily = new BushBlock(PlantType.WATER, null);
        assertFalse(soil.func_177230_c().canSustainPlant(soil, world, FARMLAND, Direction.UP, lily));
        assertFalse(Host.place(world, player, CROP, new ItemStack(new BlockItem(lily, new Item.Properties()))));
        assertTrue(world.func_175623_d(CROP));
    }

    @Test
    void breakingFarmlandDropsOneOfItselfAndRemovesItsTileEntity() {
        place(FARMLAND, ModBlocks.FARMLAND_GOLD.get());
        Host.breakBlock(world, player, FARMLAND);
        // The box around the farmland must hold exactly one drop, the gold farmland itself, and no
        // tile entity may remain at that position.
        List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-1, 63, -1, 2, 66, 2));
        assertEquals(1, drops.size());
        assertEquals("1 betterfarmland:farmland_gold", drops.get(0).func_92059_d().toString());
        assertNull(world.func_175625_s(FARMLAND));
    }

    @Test
    void timerSurvivesWriteAndRead() {
        place(FARMLAND, ModBlocks.FARMLAND_IRON.get());
        // Iron's default 20 minutes gives 24000 ticks, stored under "GrowthTimer". A new tile
        // entity that reads this NBT, with a null block state, must get 24000 back.
        CompoundNBT nbt = farmland().func_189515_b(new CompoundNBT());
        assertEquals(24000, nbt.func_74762_e("GrowthTimer"));
        TileEntityFarmland loaded = new TileEntityFarmland();
        loaded.func_230337_a_(null, nbt);
        assertEquals(24000, loaded.getGrowthTimer());
    }
}
