// Stand-in for Minecraft (the game): writes each recipe and its unlock advancement as JSON.
package net.minecraft.data;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.IItemProvider;
import net.minecraft.util.ResourceLocation;

public abstract class RecipeProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) { this.generator = generator; }

    @Override public void act(Path out) throws IOException {
        // There is no hash cache, so every file is rewritten on each run, and no root advancement
        // is written, unlike Minecraft.
        Set<ResourceLocation> ids = new HashSet<>();
        IOException[] failure = new IOException[1];
        buildCraftingRecipes(recipe -> {
            ResourceLocation id = recipe.getID();
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            try {
                write(out.resolve("data/" + id.getNamespace() + "/recipes/" + id.func_110623_a() + ".json"), recipe.getRecipeJson());
                write(out.resolve("data/" + id.getNamespace() + "/advancements/recipes/" + id.func_110623_a() + ".json"), recipe.getAdvancementJson());
            } catch (IOException e) {
                failure[0] = e;
            }
        });
        // Minecraft logs a failed write and goes on, whereas here the last failure is thrown after
        // all recipes.
        if (failure[0] != null) throw failure[0];
    }

    private static void write(Path file, JsonObject json) throws IOException {
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            GSON.toJson(json, writer);
            writer.write("\n");
        }
    }

    protected void buildCraftingRecipes(Consumer<IFinishedRecipe> consumer) {
    }

    /** Unlocks once the player has the item. */
    protected static ICriterionInstance func_200403_a(IItemProvider item) {
        return () -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", String.valueOf(item.func_199767_j().getRegistryName()));
            JsonArray items = new JsonArray();
            items.add(entry);
            JsonObject conditions = new JsonObject();
            conditions.add("items", items);
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", "minecraft:inventory_changed");
            criterion.add("conditions", conditions);
            return criterion;
        };
    }
}
