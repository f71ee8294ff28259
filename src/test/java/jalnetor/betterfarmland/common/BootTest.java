/*
 * Boots the game once with a config file written beforehand, capturing everything printed while it
 * boots, then checks what the launch left behind. It checks the registries, the model loader, the
 * config file on disk and in memory, the creative tab, and the captured output. Every test reads
 * shared state from that single boot, so the tests do not depend on their order.
 */
package jalnetor.betterfarmland.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Collectors;

import jalnetor.betterfarmland.block.ModBlocks;
import jalnetor.betterfarmland.creativetab.CreativeTabBetterFarmland;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The mod loads through the launcher: its content, config file, creative tab, debug log and HarvestCraft line. */
class BootTest {
    /**
     * Sits inside the same run folder that boot passes to Host.boot, so the game finds this file
     * on launch and rewrites it in place.
     */
    static final Path CONFIG = Paths.get("target/run/BootTest/config/betterfarmland-common.toml");
    static String bootOutput;

    @BeforeAll
    static void boot() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // villagerRange = 99 is out of range on purpose; a later test expects it read back as 5.
        // enableLogger = true is what makes the setup line appear in the captured output.
        Files.write(CONFIG, "[\"General Settings\"]\nenableLogger = true\nvillagerRange = 99\n".getBytes(StandardCharsets.UTF_8));
        // Swaps System.out for a buffer during boot only; the finally block restores it even if
        // boot throws, so later tests print to the console again.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            Host.boot("--run", "target/run/BootTest");
        } finally {
            System.setOut(out);
        }
        // Decoded with the same UTF-8 charset the capturing PrintStream used, so the text matches
        // what was printed.
        bootOutput = captured.toString("UTF-8");
    }

    @Test
    void registersContentAndWritesConfig() throws Exception {
        // Eight ids, each needing a block whose registry name equals the id it was looked up by,
        // and an item of the same id.
        for (String name : new String[]{"farmland_base", "farmland_stone", "farmland_iron", "farmland_gold", "farmland_diamond",
                "farmland_emerald", "farmland_netherstar", "cropvacuum"}) {
            ResourceLocation id = new ResourceLocation(BetterFarmland.MODID, name);
            assertEquals(id, ForgeRegistries.BLOCKS.getValue(id).getRegistryName());
            assertNotNull(ForgeRegistries.ITEMS.getValue(id), name);
        }
        assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(BetterFarmland.MODID, "cropvacuum")));
        assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(BetterFarmland.MODID, "farmland_tile")));
        // Joins the lines so each section header and key can be found with contains, wherever it
        // sits in the file.
        String file = Files.readAllLines(CONFIG).stream().collect(Collectors.joining("\n"));
        for (String key : new String[]{"[\"General Settings\"]", "enableLogger", "enableCrafting", "enableVillagerFarming", "villagerRange",
                "enableToolTips", "[\"Farmland Growth Delay (in Minutes)\"]", "baseDelay", "stoneDelay", "ironDelay", "goldDelay", "diamondDelay",
                "emeraldDelay", "netherstarDelay", "[\"Crop Vacuum Settings\"]", "rangeX", "rangeY", "rangeZ"}) {
            assertTrue(file.contains(key), key);
        }
    }

    @Test
    void clientBootFindsEveryModelAndRegistersEachInventoryModel() {
        // An empty list means the loader found a model for every model the mod refers to.
        assertEquals(new ArrayList<>(), ModelLoader.findMissing(BetterFarmland.MODID));
        // Each block the mod registers needs a registered inventory model under its own id.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            assertTrue(ModelLoader.getSpecialModels().contains(new ModelResourceLocation(block.getId(), "inventory")), block.getId().toString());
        }
    }

    @Test
    void outOfRangeValueReadsBackAsDefaultAndFileIsRewritten() throws Exception {
        // Both checks must hold: the value in memory is 5 and not 99, and the file on disk now
        // holds the line villagerRange = 5.
        assertEquals(5, BFConfig.COMMON.villagerRange.get());
        assertTrue(Files.readAllLines(CONFIG).stream().anyMatch(l -> l.trim().equals("villagerRange = 5")));
    }

    @Test
    void valueReadBeforeLoadingThrows() {
        // This Common is built on a fresh builder whose spec was never loaded, so reading any of
        // its values throws IllegalStateException.
        BFConfig.Common unloaded = new BFConfig.Common(new ForgeConfigSpec.Builder());
        assertThrows(IllegalStateException.class, unloaded.enableLogger::get);
    }

    @Test
    void creativeTabListsTheModsItemsWithNetherstarIcon() {
        ItemStack icon = CreativeTabBetterFarmland.TAB_BETTER_FARMLAND.func_78016_d();
        assertEquals(new ResourceLocation(BetterFarmland.MODID, "farmland_netherstar"), icon.func_77973_b().getRegistryName());
        // Counts only stacks whose item namespace is the mod id; 8 matches the eight ids
        // registered above.
        assertEquals(8, CreativeTabBetterFarmland.TAB_BETTER_FARMLAND.fill().stream()
                .filter(s -> s.func_77973_b().getRegistryName().getNamespace().equals(BetterFarmland.MODID)).count());
    }

    @Test
    void commonSetupLogsAndPrintsHarvestCraftLineWithLoggerOn() {
        // Both lines must appear in the output captured during boot, which holds only because
        // enableLogger was written as true before launch.
        assertTrue(bootOutput.contains("Better Farmland: Common setup started"), bootOutput);
        assertTrue(bootOutput.contains("HarvestCraft not found. Running in vanilla mode."), bootOutput);
    }
}
