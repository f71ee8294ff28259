package jalnetor.betterfarmland.proxy;

import jalnetor.betterfarmland.common.BFConfig;

import net.minecraftforge.fml.ModList;

public class ModCompat {
    /**
     * Evaluated once, when the class is first initialised, so later lookups reuse this result.
     */
    public static final boolean HARVESTCRAFT_LOADED = ModList.get().isLoaded("harvestcraft");

    /**
     * Prints one of two messages to standard output, and only while enableLogger is on.
     */
    public static void logCompatMods() {
        if (HARVESTCRAFT_LOADED) {
            if (BFConfig.COMMON.enableLogger.get()) {
                System.out.println("[BetterFarmland] HarvestCraft detected! Enabling compatibility features.");
            }
        } else {
            if (BFConfig.COMMON.enableLogger.get()) {
                System.out.println("[BetterFarmland] HarvestCraft not found. Running in vanilla mode.");
            }
        }
    }
}
