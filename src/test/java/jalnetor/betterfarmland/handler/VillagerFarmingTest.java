/*
 * farm builds a new world with ripe wheat on base farmland and places a villager of the given
 * profession a set number of blocks along x. Each test then ticks and checks whether the wheat was
 * harvested, where the villager stands, and what was dropped or planted. The config is reset to
 * defaults after each test, so a setting changed in one test does not carry into the next.
 */
package jalnetor.betterfarmland.handler;

import static jalnetor.betterfarmland.TestHost.item;
import static jalnetor.betterfarmland.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import jalnetor.betterfarmland.TestHost;
import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Villagers near idle farmland harvest its ripe crop and plant what they carry. */
class VillagerFarmingTest {
    static final BlockPos FARMLAND = new BlockPos(0, 64, 0);
    static final BlockPos CROP = FARMLAND.func_177984_a();
    static final CropsBlock WHEAT = (CropsBlock) Blocks.field_150464_aj;
    ServerWorld world;
    VillagerEntity villager;

    @BeforeAll
    static void boot() throws Exception {
        TestHost.boot(VillagerFarmingTest.class);
    }

    @AfterEach
    void defaults() throws Exception {
        TestHost.config("");
    }

    /** Ripe wheat on base farmland, and a villager blocksAway along x, standing on the ground. */
    void farm(VillagerProfession profession, int blocksAway) {
        world = Host.newWorld();
        world.func_180501_a(FARMLAND, ModBlocks.FARMLAND_BASE.get().func_176223_P(), 3);
        world.func_180501_a(CROP, WHEAT.func_185528_e(7), 3);
        villager = new VillagerEntity(world);
        villager.setVillagerData(new VillagerData(profession));
        // x is the centre of the block blocksAway east, and y 65 is the height of the crop, one
        // above the farmland.
        villager.setPosition(blocksAway + 0.5, 65, 0.5);
        world.func_217376_c(villager);
    }

    @Test
    void farmerWalksOverHarvestsThenPlantsCarrots() {
        farm(VillagerProfession.field_221156_f, 3);
        // Ticks at most 10 times, stopping as soon as the crop is gone.
        for (int i = 0; i < 10 && !world.func_175623_d(CROP); i++) tick(world, 1);
        assertTrue(world.func_175623_d(CROP));
        // The farmer ends up standing on the crop's block.
        assertEquals(CROP, villager.getPosition());
        List<String> drops = world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-2, 63, -2, 3, 67, 3)).stream()
                .map(e -> e.func_92059_d().toString()).collect(Collectors.toList());
        // Harvesting drops one wheat and one wheat seed, in that order.
        assertEquals("[1 minecraft:wheat, 1 minecraft:wheat_seeds]", drops.toString());
        // With only beetroot seeds in slot 0, the test expects nothing planted and the farmer not
        // moving for three ticks.
        villager.func_213715_ed().func_70299_a(0, new ItemStack(item("beetroot_seeds"), 3));
        tick(world, 3);
        assertEquals(CROP, villager.getPosition(), "nothing to plant: the farmer stays");
        // With carrots in the slot, one tick plants a carrot and takes one from the stack, leaving
        // 3 − 1 = 2.
        villager.func_213715_ed().func_70299_a(0, new ItemStack(item("carrot"), 3));
        tick(world, 1);
        assertEquals(Blocks.field_150459_bM.func_176223_P(), world.func_180495_p(CROP));
        assertEquals("2 minecraft:carrot", villager.func_213715_ed().func_70301_a(0).toString());
    }

    @Test
    void ripeCropStaysWithoutFarmerFarmingGriefingOrRange() throws Exception {
        // Each of the four cases below must leave the wheat ripe for 10 ticks, and each calls farm
        // again for a new world.
        farm(VillagerProfession.NONE, 3);
        tick(world, 10);
        assertTrue(WHEAT.func_185525_y(world.func_180495_p(CROP)), "no farmer");

        farm(VillagerProfession.field_221156_f, 3);
        world.mobGriefing = false;
        tick(world, 10);
        assertTrue(WHEAT.func_185525_y(world.func_180495_p(CROP)), "mobGriefing off");

        // 6 blocks is beyond villagerRange, whose default reads back as 5 in BootTest, and the
        // villager must not have moved at all.
        farm(VillagerProfession.field_221156_f, 6);
        tick(world, 10);
        assertTrue(WHEAT.func_185525_y(world.func_180495_p(CROP)), "out of villagerRange");
        assertEquals(new BlockPos(6, 65, 0), villager.getPosition());

        // The config is reset by the @AfterEach method, so this setting does not carry into other
        // tests.
        TestHost.config("[\"General Settings\"]\nenableVillagerFarming = false\n");
        farm(VillagerProfession.field_221156_f, 3);
        tick(world, 10);
        assertTrue(WHEAT.func_185525_y(world.func_180495_p(CROP)), "enableVillagerFarming off");
    }
}
