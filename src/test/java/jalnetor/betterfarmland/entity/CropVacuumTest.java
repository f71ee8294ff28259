/*
 * Each test starts in a new world with a crop vacuum placed by a player at VACUUM. It sets blocks
 * with setBlockState (flag 3), ticks the world, and reads the results back as strings of the form
 * "count id". chestBeside adds a chest one block east of the vacuum. contents lists that chest's
 * non-empty slots, and onGround lists the item entities lying in a large box around the origin.
 */
package jalnetor.betterfarmland.entity;

import static jalnetor.betterfarmland.TestHost.item;
import static jalnetor.betterfarmland.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalnetor.betterfarmland.TestHost;
import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The crop vacuum harvests ripe plants within its range and fills the inventory beside it. */
class CropVacuumTest {
    /**
     * All other positions in these tests are offsets from this one.
     */
    static final BlockPos VACUUM = new BlockPos(0, 64, 0);
    static final CropsBlock WHEAT = (CropsBlock) Blocks.field_150464_aj;
    ServerWorld world;
    PlayerEntity player;

    @BeforeAll
    static void boot() throws Exception {
        TestHost.boot(CropVacuumTest.class);
    }

    @BeforeEach
    void newWorld() {
        world = Host.newWorld();
        player = new PlayerEntity(world);
        // Fails early if placing the vacuum fails, so later asserts are not blamed on a missing
        // vacuum.
        assertTrue(Host.place(world, player, VACUUM, new ItemStack(ModBlocks.CROP_VACUUM.get())));
    }

    static Block block(String id) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)); }

    IInventory chestBeside() {
        // The chest goes at (1, 64, 0), touching the vacuum's east side.
        assertTrue(Host.place(world, player, VACUUM.func_177982_a(1, 0, 0), new ItemStack(item("chest"))));
        return (IInventory) world.func_175625_s(VACUUM.func_177982_a(1, 0, 0));
    }

    List<String> contents(IInventory inventory) {
        List<String> stacks = new ArrayList<>();
        // Skips empty slots, so only real stacks are counted.
        for (int i = 0; i < inventory.func_70302_i_(); i++) if (!inventory.func_70301_a(i).func_190926_b()) stacks.add(inventory.func_70301_a(i).toString());
        return stacks;
    }

    List<String> onGround() {
        List<String> stacks = new ArrayList<>();
        // A box of ±20 on x and z and 0 to 200 on y holds every position these tests use.
        for (ItemEntity e : world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-20, 0, -20, 20, 200, 20))) stacks.add(e.func_92059_d().toString());
        return stacks;
    }

    @Test
    void harvestsRipePlantsInRangeIntoTheChest() {
        IInventory chest = chestBeside();
        // Wheat, berries and carrot are each at most 3 blocks from the vacuum, while far is 6
        // blocks away along x and is expected to be left alone.
        BlockPos wheat = new BlockPos(2, 64, 2), berries = new BlockPos(-2, 64, 1), carrot = new BlockPos(0, 64, 3), far = new BlockPos(6, 64, 0);
        world.func_180501_a(wheat, WHEAT.func_185528_e(7), 3);
        world.func_180501_a(berries, block("sweet_berry_bush").func_176223_P().func_206870_a(SweetBerryBushBlock.field_220125_a, 3), 3);
        // Carrot at age 4 is not ripe, so it must come through the two ticks unchanged.
        BlockState youngCarrot = ((CropsBlock) Blocks.field_150459_bM).func_185528_e(4);
        world.func_180501_a(carrot, youngCarrot, 3);
        world.func_180501_a(far, WHEAT.func_185528_e(7), 3);
        tick(world, 2);
        // Ripe wheat goes back to age 0 and the berry bush to age 0; the plants stay in place
        // instead of being removed.
        assertEquals(WHEAT.func_185528_e(0), world.func_180495_p(wheat));
        assertEquals(0, world.func_180495_p(berries).func_177229_b(SweetBerryBushBlock.field_220125_a));
        assertEquals(youngCarrot, world.func_180495_p(carrot));
        assertEquals(WHEAT.func_185528_e(7), world.func_180495_p(far));
        // Exactly three stacks: one wheat and one seed from the wheat, and one berry from the
        // bush, with nothing left on the ground.
        assertEquals(3, contents(chest).size());
        assertTrue(contents(chest).containsAll(Arrays.asList("1 minecraft:wheat", "1 minecraft:wheat_seeds", "1 minecraft:sweet_berries")), contents(chest).toString());
        assertEquals(new ArrayList<>(), onGround());
    }

    @Test
    void fillsPartialStackFirstAndLeavesWhatFitsNowhereOnTheGround() {
        IInventory chest = chestBeside();
        // Slot 0 has room for 2 more wheat and slot 1 is empty. Filling slots 2 and up with full
        // stone stacks leaves only those two places to put wheat.
        chest.func_70299_a(0, new ItemStack(item("wheat"), 62));
        for (int i = 2; i < chest.func_70302_i_(); i++) chest.func_70299_a(i, new ItemStack(item("stone"), 64));
        // Of the 10 wheat, 2 top slot 0 up to 64, and the other 8 go into slot 1.
        world.func_217376_c(new ItemEntity(world, 1.5, 64.5, 1.5, new ItemStack(item("wheat"), 10)));
        tick(world, 1);
        assertEquals("64 minecraft:wheat", chest.func_70301_a(0).toString());
        assertEquals("8 minecraft:wheat", chest.func_70301_a(1).toString());
        // Slot 1 holds 8, so it takes 56 of these 60 wheat. The remaining 4 stay on the entity,
        // which stays alive.
        ItemEntity rest = new ItemEntity(world, 1.5, 64.5, 1.5, new ItemStack(item("wheat"), 60));
        world.func_217376_c(rest);
        tick(world, 1);
        assertEquals("64 minecraft:wheat", chest.func_70301_a(1).toString());
        assertTrue(rest.func_70089_S());
        assertEquals("4 minecraft:wheat", rest.func_92059_d().toString());
    }

    @Test
    void withoutInventoryCutsSegmentsAndTwoBlockPlantsOntoTheGround() {
        // The cactus and the sugar cane are each two blocks tall. Tall grass is a lower half at
        // grass and an upper half above it.
        BlockPos cactus = new BlockPos(1, 64, 1), cane = new BlockPos(-1, 64, 1), grass = new BlockPos(2, 64, -1);
        for (BlockPos pos : new BlockPos[]{cactus, cane}) {
            Block block = block(pos == cactus ? "cactus" : "sugar_cane");
            world.func_180501_a(pos, block.func_176223_P(), 3);
            world.func_180501_a(pos.func_177984_a(), block.func_176223_P(), 3);
        }
        DoublePlantBlock tallGrass = (DoublePlantBlock) block("tall_grass");
        world.func_180501_a(grass, tallGrass.func_176223_P(), 3);
        world.func_180501_a(grass.func_177984_a(), tallGrass.func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER), 3);
        tick(world, 2);
        // Only the top segment of the cactus and the cane is cut and the bottom stays. Both halves
        // of the tall grass go, and each cut leaves a single drop on the ground, making three.
        assertFalse(world.func_175623_d(cactus));
        assertTrue(world.func_175623_d(cactus.func_177984_a()));
        assertFalse(world.func_175623_d(cane));
        assertTrue(world.func_175623_d(cane.func_177984_a()));
        assertTrue(world.func_175623_d(grass));
        assertTrue(world.func_175623_d(grass.func_177984_a()));
        List<String> ground = onGround();
        assertEquals(3, ground.size());
        assertTrue(ground.containsAll(Arrays.asList("1 minecraft:cactus", "1 minecraft:sugar_cane", "1 minecraft:tall_grass")), ground.toString());
    }
}
