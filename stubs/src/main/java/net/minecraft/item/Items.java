// Stand-in for Minecraft (the game): the vanilla items that the mod and a player need.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Items here get no creative tab, unlike the game's, so ItemGroup.fill lists none of them.
 */
public class Items {
    static {
        // A plain BlockItem here; the game's air item is an AirItem.
        register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
        for (String plain : new String[]{"wheat", "beetroot"}) register(plain, new Item(new Item.Properties()));
        register("sweet_berries", new BlockNamedItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sweet_berry_bush")), new Item.Properties().food()));
        for (String plant : new String[]{"nether_wart", "cactus", "sugar_cane", "tall_grass"}) blockItem(plant);
    }

    public static final Item field_151014_N = register("wheat_seeds", new BlockNamedItem(Blocks.field_150464_aj, new Item.Properties())); // WHEAT_SEEDS
    public static final Item field_185163_cU = register("beetroot_seeds", new BlockNamedItem(Blocks.field_185773_cZ, new Item.Properties())); // BEETROOT_SEEDS
    public static final Item field_151172_bF = register("carrot", new BlockNamedItem(Blocks.field_150459_bM, new Item.Properties().food())); // CARROT
    public static final Item field_151174_bG = register("potato", new BlockNamedItem(Blocks.field_150469_bN, new Item.Properties().food())); // POTATO
    public static final Item field_151042_j = plain("iron_ingot"); // IRON_INGOT
    public static final Item field_151043_k = plain("gold_ingot"); // GOLD_INGOT
    public static final Item field_151045_i = plain("diamond"); // DIAMOND
    public static final Item field_151166_bC = plain("emerald"); // EMERALD
    public static final Item field_151156_bN = plain("nether_star"); // NETHER_STAR
    public static final Item field_221574_b = blockItem("stone"); // STONE
    public static final Item field_221582_j = blockItem("dirt"); // DIRT
    public static final Item field_221548_A = blockItem("sand"); // SAND
    public static final Item field_221550_C = blockItem("gravel"); // GRAVEL
    public static final Item field_221693_cI = blockItem("soul_sand"); // SOUL_SAND
    public static final Item field_221698_bk = blockItem("iron_block"); // IRON_BLOCK
    public static final Item field_221602_aD = blockItem("piston"); // PISTON
    public static final Item field_221862_eo = blockItem("hopper"); // HOPPER
    public static final Item field_221968_gp = blockItem("observer"); // OBSERVER
    public static final Item field_221675_bZ = blockItem("chest"); // CHEST

    private static Item plain(String id) { return register(id, new Item(new Item.Properties())); }

    private static Item blockItem(String id) {
        return register(id, new BlockItem(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)), new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(id)));
        return item;
    }
}
