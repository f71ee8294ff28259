package jalnetor.betterfarmland;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Host;

/** Boots the host once per test JVM, in a run folder of the test class's own. */
public final class TestHost {
    private TestHost() {
    }

    public static void boot(Class<?> test, String... args) throws Exception {
        String[] all = new String[args.length + 2];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = "--run";
        all[args.length + 1] = "target/run/" + test.getSimpleName();
        Host.boot(all);
    }

    /** Writes the config file as a player would edit it, and has the game read it anew. */
    public static void config(String toml) throws Exception {
        Path file = Host.configFile(ModLoadingContext.get().configs.get(0));
        Files.write(file, toml.getBytes(StandardCharsets.UTF_8));
        Host.loadConfigs();
    }

    public static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    public static void tick(ServerWorld world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }
}
