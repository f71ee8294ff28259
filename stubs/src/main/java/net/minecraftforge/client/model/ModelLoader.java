// Stand-in for Forge: records the extra models a mod asks for, and finds the models it lacks.
package net.minecraftforge.client.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelLoader {
    private static final Set<ResourceLocation> SPECIAL_MODELS = new LinkedHashSet<>();

    public static void addSpecialModel(ResourceLocation location) { SPECIAL_MODELS.add(location); }

    public static Set<ResourceLocation> getSpecialModels() { return SPECIAL_MODELS; }

    /**
     * Model loading: each block of the mod needs its blockstate, block model and texture, each special
     * model its item model. Returns what is missing, a line each; minecraft: references count as present.
     */
    public static List<String> findMissing(String modId) {
        List<String> missing = new ArrayList<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = block.getRegistryName();
            if (!id.getNamespace().equals(modId)) continue;
            JsonObject blockstate = read(missing, "blockstate", new ResourceLocation(modId, "blockstates/" + id.func_110623_a() + ".json"));
            if (blockstate == null) continue;
            // Only the variants form of a blockstate, with one model object per variant, is read
            // here; Minecraft also accepts multipart blockstates and lists of models.
            for (Map.Entry<String, JsonElement> variant : blockstate.getAsJsonObject("variants").entrySet()) {
                checkModel(missing, new ResourceLocation(variant.getValue().getAsJsonObject().get("model").getAsString()));
            }
        }
        for (ResourceLocation special : SPECIAL_MODELS) {
            checkModel(missing, new ResourceLocation(special.getNamespace(), "item/" + special.func_110623_a()));
        }
        return missing;
    }

    private static void checkModel(List<String> missing, ResourceLocation model) {
        // Models in the minecraft namespace count as present without being read, unlike real model
        // loading, which reads them from the game's assets.
        if (model.getNamespace().equals("minecraft")) return;
        JsonObject json = read(missing, "model", new ResourceLocation(model.getNamespace(), "models/" + model.func_110623_a() + ".json"));
        if (json == null) return;
        if (json.has("parent")) checkModel(missing, new ResourceLocation(json.get("parent").getAsString()));
        if (!json.has("textures")) return;
        for (Map.Entry<String, JsonElement> texture : json.getAsJsonObject("textures").entrySet()) {
            if (texture.getValue().getAsString().startsWith("#")) continue;
            ResourceLocation t = new ResourceLocation(texture.getValue().getAsString());
            String file = "assets/" + t.getNamespace() + "/textures/" + t.func_110623_a() + ".png";
            if (!t.getNamespace().equals("minecraft") && ModelLoader.class.getClassLoader().getResource(file) == null) {
                missing.add("Missing texture " + t + " (" + file + ")");
            }
        }
    }

    @Nullable
    private static JsonObject read(List<String> missing, String what, ResourceLocation location) {
        String file = "assets/" + location.getNamespace() + "/" + location.func_110623_a();
        try (InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            missing.add("Unreadable " + what + " " + file + ": " + e);
            return null;
        }
        missing.add("Missing " + what + " " + file);
        return null;
    }
}
