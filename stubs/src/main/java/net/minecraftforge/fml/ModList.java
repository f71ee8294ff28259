// Stand-in for Forge (FML): the ids of the loaded mods.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> ids = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public void add(String modId) { ids.add(modId); }

    public boolean isLoaded(String modId) { return ids.contains(modId); }
}
