// Stand-in for Forge (FML): what the mod being constructed hands to the loader.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** Every config registered so far, in order. */
    public final List<ModConfig> configs = new ArrayList<>();
    private String activeModId;

    public static ModLoadingContext get() { return INSTANCE; }

    public void setActiveModId(String modId) { activeModId = modId; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeModId)); }
}
