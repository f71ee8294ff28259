// Stand-in for Minecraft (the game): the vanilla blocks that the mod and a player need.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a))); // AIR
    public static final Block field_150464_aj = register("wheat", new CropsBlock(7, "wheat")); // WHEAT
    public static final Block field_150459_bM = register("carrots", new CropsBlock(7, "carrot")); // CARROTS
    public static final Block field_150469_bN = register("potatoes", new CropsBlock(7, "potato")); // POTATOES
    public static final Block field_185773_cZ = register("beetroots", new CropsBlock(3, "beetroot")); // BEETROOTS

    static {
        register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
        register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.WATER)));
        // All of these get rock and no behaviour of their own, whereas in Minecraft sand, gravel,
        // soul sand, the iron block, the hopper and the piston have other materials.
        for (String rock : new String[]{"stone", "sand", "gravel", "soul_sand", "iron_block", "piston", "hopper", "observer"}) {
            register(rock, new Block(AbstractBlock.Properties.func_200945_a(Material.ROCK)));
        }
        register("chest", new ChestBlock());
        register("sweet_berry_bush", new SweetBerryBushBlock());
        register("nether_wart", new NetherWartBlock());
        register("cactus", new BushBlock(PlantType.DESERT, IntegerProperty.create("age", 0, 15)));
        register("sugar_cane", new BushBlock(PlantType.BEACH, IntegerProperty.create("age", 0, 15)));
        register("tall_grass", new DoublePlantBlock());
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(id)));
        return block;
    }
}
