/*
 * Generates the mod's shaped crafting recipes as data. There are two standalone recipes, for the
 * base farmland and for the crop vacuum, followed by a chain of upgrade recipes in which each
 * farmland tier is crafted from the tier below it. buildCraftingRecipes sends every recipe through
 * one of two helpers. Each helper fills a ShapedRecipeBuilder, attaches an unlock criterion tied
 * to one item, and saves the result into the supplied consumer under the betterfarmland namespace.
 * The RegistryObject blocks are resolved with get() while the recipes are built, so they must
 * already be registered when the data generator runs.
 */
package jalnetor.betterfarmland.data;

import jalnetor.betterfarmland.block.ModBlocks;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

public class BetterFarmlandRecipeProvider extends RecipeProvider {

    public BetterFarmlandRecipeProvider(DataGenerator generator) {
        super(generator);
    }

    /**
     * Each recipe name becomes the id betterfarmland:name, so every name passed here must be
     * unique; otherwise two recipes share one id.
     */
    @Override
    protected void buildCraftingRecipes(Consumer<IFinishedRecipe> consumer) {
        // BASE farmland
        registerSimpleRecipe(consumer, "farmland_base", ModBlocks.FARMLAND_BASE, 12,
                new String[]{"DS", "GP"}, new Object[][]{
                        {'D', Items.field_221582_j},
                        {'S', Items.field_221548_A},
                        {'G', Items.field_221550_C},
                        {'P', Items.field_221693_cI}
                }, "has_dirt", Items.field_221582_j);

        // Crop Vacuum
        registerSimpleRecipe(consumer, "cropvacuum", ModBlocks.CROP_VACUUM, 1,
                new String[]{"IPI", "OHO", "ECE"}, new Object[][]{
                        {'I', Items.field_221698_bk},
                        {'P', Items.field_221602_aD},
                        {'O', Items.field_221968_gp},
                        {'H', Items.field_221862_eo},
                        {'C', Items.field_221675_bZ},
                        {'E', Items.field_151166_bC}
                }, "has_hopper", Items.field_221862_eo);

        // Farmland upgrades
        registerUpgrade(consumer, "farmland_stone", ModBlocks.FARMLAND_STONE, ModBlocks.FARMLAND_BASE, Items.field_221574_b, 10);
        // With the stone line above, yields fall 10, 8, 6, 4, 2, 1 as the tiers rise. Each recipe
        // consumes one block of the previous tier, so the chain runs base, stone, iron, gold,
        // diamond, emerald, netherstar.
        registerUpgrade(consumer, "farmland_iron", ModBlocks.FARMLAND_IRON, ModBlocks.FARMLAND_STONE, Items.field_151042_j, 8);
        registerUpgrade(consumer, "farmland_gold", ModBlocks.FARMLAND_GOLD, ModBlocks.FARMLAND_IRON, Items.field_151043_k, 6);
        registerUpgrade(consumer, "farmland_diamond", ModBlocks.FARMLAND_DIAMOND, ModBlocks.FARMLAND_GOLD, Items.field_151045_i, 4);
        registerUpgrade(consumer, "farmland_emerald", ModBlocks.FARMLAND_EMERALD, ModBlocks.FARMLAND_DIAMOND, Items.field_151166_bC, 2);
        registerUpgrade(consumer, "farmland_netherstar", ModBlocks.FARMLAND_NETHERSTAR, ModBlocks.FARMLAND_EMERALD, Items.field_151156_bN, 1);
    }

    /**
     * Builds one shaped recipe from two parallel inputs: pattern holds the grid rows, and keys
     * holds pairs that map each pattern symbol to an ingredient.
     */
    private void registerSimpleRecipe(Consumer<IFinishedRecipe> consumer, String name, RegistryObject<Block> result, int count, String[] pattern, Object[][] keys, String criterionName, Item criterionItem) {
        // The output is the block's item form, and count of them are produced per craft.
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.func_200468_a(result.get().func_199767_j(), count);
        for (String line : pattern) builder.func_200472_a(line);
        // Each pair must be exactly a Character followed by an Item; any other layout throws a
        // ClassCastException while the recipes are generated.
        for (Object[] pair : keys) builder.func_200462_a((Character) pair[0], (Item) pair[1]);
        // The recipe unlocks once the player's inventory contains criterionItem.
        builder.func_200465_a(criterionName, func_200403_a(criterionItem));
        // Nothing reaches the consumer until this save call runs, so it has to come after the
        // pattern, keys and criterion are set.
        builder.func_200467_a(consumer, new ResourceLocation("betterfarmland", name));
    }

    /**
     * Builds a 3x3 recipe with the lower tier in the centre and the upgrade item in all eight
     * surrounding slots, yielding outputCount blocks of the higher tier.
     */
    private void registerUpgrade(Consumer<IFinishedRecipe> consumer, String recipeName, RegistryObject<Block> output, RegistryObject<Block> base, Item upgradeItem, int outputCount) {
        // Safe fallback if getRegistryName() is null
        String fallbackName = upgradeItem.func_77658_a().replace("item.minecraft.", "");
        // The criterion name is "has_" plus the item's registry path when one exists. Otherwise it
        // uses the translation key with its item.minecraft. prefix removed, so a key
        // item.minecraft.x gives has_x.
        String upgradeKey = upgradeItem.getRegistryName() != null ? upgradeItem.getRegistryName().func_110623_a() : fallbackName;

        ShapedRecipeBuilder.func_200468_a(output.get().func_199767_j(), outputCount)
                .func_200472_a("UUU")
                .func_200472_a("UIU")
                .func_200472_a("UUU")
                .func_200462_a('U', upgradeItem)
                .func_200462_a('I', base.get().func_199767_j())
                .func_200465_a("has_" + upgradeKey, func_200403_a(upgradeItem))
                .func_200467_a(consumer, new ResourceLocation("betterfarmland", recipeName));
    }
}
