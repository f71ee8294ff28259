// Stand-in for Minecraft (the game): builds a shaped crafting recipe and the advancement that unlocks it.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count) { return new ShapedRecipeBuilder(result, count); }

    /**
     * Rows are added with no check, unlike Minecraft, which rejects a row whose width differs from
     * the first row's.
     */
    public ShapedRecipeBuilder func_200472_a(String line) {
        pattern.add(line);
        return this;
    }

    public ShapedRecipeBuilder func_200462_a(Character symbol, IItemProvider item) {
        // A space can be defined here, while Minecraft reserves ' ' and throws; as in Minecraft,
        // defining a symbol a second time throws.
        if (key.put(symbol, item.func_199767_j()) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' defined twice");
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /** Checks that the pattern and key match and that the recipe can be unlocked, then hands it on. */
    public void func_200467_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // An empty pattern passes, unlike Minecraft, which throws when no pattern is defined.
        String letters = String.join("", pattern).replace(" ", "");
        for (char c : letters.toCharArray()) if (!key.containsKey(c)) throw new IllegalStateException(id + ": pattern uses undefined '" + c + "'");
        for (char c : key.keySet()) if (letters.indexOf(c) < 0) throw new IllegalStateException(id + ": '" + c + "' is not in the pattern");
        if (criteria.isEmpty()) throw new IllegalStateException(id + ": no way of unlocking it");
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        recipe.add("pattern", rows);
        JsonObject keys = new JsonObject();
        key.forEach((c, item) -> keys.add(String.valueOf(c), itemJson(item)));
        recipe.add("key", keys);
        JsonObject resultJson = itemJson(result);
        // The count is always written, while Minecraft leaves it out when it is 1, and no group
        // field is ever written.
        resultJson.addProperty("count", count);
        recipe.add("result", resultJson);
        JsonObject advancement = advancement(id);
        consumer.accept(new IFinishedRecipe() {
            @Override public ResourceLocation getID() { return id; }

            @Override public JsonObject getRecipeJson() { return recipe; }

            @Override public JsonObject getAdvancementJson() { return advancement; }
        });
    }

    private JsonObject advancement(ResourceLocation id) {
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", id.toString());
        JsonObject hasRecipe = new JsonObject();
        hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        hasRecipe.add("conditions", unlocked);
        JsonObject criteriaJson = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.serialize());
            anyOf.add(name);
        });
        criteriaJson.add("has_the_recipe", hasRecipe);
        anyOf.add("has_the_recipe");
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("rewards", rewards);
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        return advancement;
    }

    private static JsonObject itemJson(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(item.getRegistryName()));
        return json;
    }
}
