/*
 * Runs the game once in data mode, writing into a temporary folder. The tests then parse the
 * generated JSON files with json. They check one recipe field by field and compare every written
 * recipe with the copy under src/generated/resources.
 */
package jalnetor.betterfarmland.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jalnetor.betterfarmland.TestHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run writes the mod's crafting recipes, the same as those shipped with it. */
class DataRunTest {
    static final String RECIPES = "data/betterfarmland/recipes/";
    @TempDir static Path out;

    @BeforeAll
    static void dataRun() throws Exception {
        // TestHost.boot adds --run target/run/DataRunTest after these arguments, so the data
        // output and the run folder stay apart.
        TestHost.boot(DataRunTest.class, "--data", out.toString());
    }

    static JsonObject json(Path file) throws IOException {
        // Reads the whole file as UTF-8 text, and requires the top level of the JSON to be an
        // object.
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void writesIronFarmlandRecipeAndItsAdvancement() throws Exception {
        JsonObject recipe = json(out.resolve(RECIPES + "farmland_iron.json"));
        // A ring of eight iron ingots (U) around one stone farmland (I), compared as JSON text.
        assertEquals("[\"UUU\",\"UIU\",\"UUU\"]", recipe.get("pattern").toString());
        assertEquals("minecraft:iron_ingot", recipe.getAsJsonObject("key").getAsJsonObject("U").get("item").getAsString());
        assertEquals("betterfarmland:farmland_stone", recipe.getAsJsonObject("key").getAsJsonObject("I").get("item").getAsString());
        // One craft yields 8 iron farmland.
        assertEquals("{\"item\":\"betterfarmland:farmland_iron\",\"count\":8}", recipe.get("result").toString());
        JsonObject advancement = json(out.resolve("data/betterfarmland/advancements/recipes/farmland_iron.json"));
        assertTrue(advancement.getAsJsonObject("criteria").has("has_iron_ingot"));
    }

    @Test
    void writesEightRecipesEqualToTheShippedOnes() throws Exception {
        List<Path> recipes;
        try (Stream<Path> files = Files.list(out.resolve(RECIPES))) {
            recipes = files.collect(Collectors.toList());
        }
        // Exactly eight recipe files must be written. Each is then compared with the shipped file
        // as parsed JSON, so spacing and line breaks in the files do not matter.
        assertEquals(8, recipes.size());
        for (Path recipe : recipes) {
            Path shipped = Paths.get("src/generated/resources", RECIPES, recipe.getFileName().toString());
            assertEquals(json(shipped), json(recipe), shipped.toString());
        }
        // Base farmland is the only count checked here: 12 per craft.
        assertEquals(12, json(out.resolve(RECIPES + "farmland_base.json")).getAsJsonObject("result").get("count").getAsInt());
    }
}
