// Stand-in for Minecraft (the game): a built recipe, ready to be written.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
    ResourceLocation getID();

    JsonObject getRecipeJson();

    JsonObject getAdvancementJson();
}
