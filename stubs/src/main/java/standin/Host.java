// Stand-in for the game's launcher and FML's mod loader: boots the mods, then offers a player's actions,
// world ticks and client frames to whoever drives it (the start below, or the tests).
package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public final class Host {
    private static final String MODS_TOML = "META-INF/mods.toml";
    /** Each loaded mod's id with its version and display name, as mods.toml declares them. */
    public static final Map<String, String> MODS = new LinkedHashMap<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static Path runDir = Paths.get("run");
    private static Path dataOutput;
    private static boolean booted;

    private Host() {
    }

    /** Arguments: [--server] [--run FOLDER] [--data OUTPUT]. Boots, prints what the game shows at start, exits. */
    public static void main(String[] args) throws Exception {
        boot(args);
        if (dataOutput != null) return;
        MODS.forEach((id, version) -> System.out.println("Loaded mod " + id + " " + version));
        for (String mod : MODS.keySet()) {
            printEntries("Block", ForgeRegistries.BLOCKS, mod);
            printEntries("Item", ForgeRegistries.ITEMS, mod);
            printEntries("Tile entity type", ForgeRegistries.TILE_ENTITIES, mod);
        }
        for (ModConfig config : ModLoadingContext.get().configs) System.out.println("Config file " + configFile(config));
        for (ItemGroup tab : ItemGroup.GROUPS) {
            System.out.println("Creative tab " + tab.getTranslationKey() + ", icon " + tab.func_78016_d() + ", items " + tab.fill());
        }
        if (FMLEnvironment.dist == Dist.CLIENT) {
            List<String> missing = new ArrayList<>();
            MODS.keySet().forEach(mod -> missing.addAll(ModelLoader.findMissing(mod)));
            System.out.println(missing.isEmpty() ? "Models: none missing" : String.join("\n", missing));
        }
    }

    private static void printEntries(String kind, ForgeRegistry<?> registry, String mod) {
        for (Object entry : registry.getValues()) {
            ResourceLocation id = ((ForgeRegistryEntry<?>) entry).getRegistryName();
            if (id.getNamespace().equals(mod)) System.out.println(kind + " " + id);
        }
    }

    /** Boots once: loads the mods declared in mods.toml, fires the registry events, then the setup (or data) events. */
    public static synchronized void boot(String... args) throws Exception {
        if (booted) return;
        booted = true;
        Configurator.setRootLevel(Level.INFO); // the game's log shows INFO and above on the console
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--server")) FMLEnvironment.dist = Dist.DEDICATED_SERVER;
            else if (args[i].equals("--run")) runDir = Paths.get(args[++i]);
            else if (args[i].equals("--data")) dataOutput = Paths.get(args[++i]);
            else throw new IllegalArgumentException("Unknown argument " + args[i]);
        }
        Bootstrap.register();
        if (FMLEnvironment.dist == Dist.CLIENT) new Minecraft();
        URL modsToml = Host.class.getClassLoader().getResource(MODS_TOML);
        if (modsToml == null) throw new IllegalStateException("No " + MODS_TOML + " found");
        URI uri = modsToml.toURI();
        if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Collections.emptyMap());
        Config toml = new TomlParser().parse(modsToml);
        for (Config mod : toml.<List<Config>>get("mods")) {
            MODS.put(mod.get("modId"), mod.get("version") + " (" + mod.get("displayName") + ")");
            ModList.get().add(mod.get("modId"));
        }
        List<Class<?>> classes = modClasses(Paths.get(uri).getParent().getParent());
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            if (!MODS.containsKey(mod.value())) throw new IllegalStateException("@Mod " + mod.value() + " is not declared in " + MODS_TOML);
            construct(mod.value(), c, classes);
        }
        postToMods(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        postToMods(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        postToMods(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        if (dataOutput != null) {
            DataGenerator generator = new DataGenerator(dataOutput);
            postToMods(new GatherDataEvent(generator));
            generator.run();
            return;
        }
        loadConfigs();
        postToMods(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            postToMods(new FMLClientSetupEvent());
            postToMods(new ModelRegistryEvent());
        }
    }

    /** The classes of the mod's own root, leaving out the stand-in's. */
    private static List<Class<?>> modClasses(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String file : files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(f -> f.endsWith(".class")).collect(Collectors.toList())) {
                String name = file.substring(0, file.length() - 6).replace('/', '.');
                if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang") && !name.startsWith("standin.")) {
                    classes.add(Class.forName(name, false, Host.class.getClassLoader()));
                }
            }
        }
        return classes;
    }

    private static void construct(String modId, Class<?> modClass, List<Class<?>> classes) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        MOD_BUSES.add(modBus);
        ModLoadingContext.get().setActiveModId(modId);
        FMLJavaModLoadingContext.setActive(new FMLJavaModLoadingContext(modBus));
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) continue;
            if (!Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    public static void postToMods(Event event) { MOD_BUSES.forEach(bus -> bus.post(event)); }

    public static Path configFile(ModConfig config) { return runDir.resolve("config").resolve(config.getFileName()); }

    /** Reads every registered config file anew, as the game does at start. */
    public static void loadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) config.getSpec().load(configFile(config));
    }

    /** A new server world; on the client also the client's world, with its player looking at nothing. */
    public static ServerWorld newWorld() {
        if (FMLEnvironment.dist != Dist.CLIENT) return new ServerWorld(null);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new PlayerEntity(mc.field_71441_e);
        mc.field_71476_x = null;
        return new ServerWorld(mc.field_71441_e);
    }

    /** A player places the stack's block at pos; a plant needs a soil that sustains it. Uses one of the stack. */
    public static boolean place(ServerWorld world, PlayerEntity player, BlockPos pos, ItemStack stack) {
        Block block = ((BlockItem) stack.func_77973_b()).getBlock();
        BlockState state = block.func_196258_a(new BlockItemUseContext(world, player, pos, stack));
        if (state == null || !world.func_175623_d(pos)) return false;
        BlockState soil = world.func_180495_p(pos.func_177977_b());
        if (block instanceof IPlantable && !soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), Direction.UP, (IPlantable) block)) {
            return false;
        }
        world.func_180501_a(pos, state, 3);
        block.func_180633_a(world, pos, state, player, stack);
        // Unlike Forge, which puts the previous block back when this event is cancelled, the
        // result is ignored here, so the block stays placed and the stack still shrinks.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, pos, state, player));
        stack.func_190918_g(1);
        return true;
    }

    /** A player breaks the block at pos: the block hears of it, then it goes and drops its items. */
    public static void breakBlock(ServerWorld world, PlayerEntity player, BlockPos pos) {
        // Unlike the game, no BlockEvent.BreakEvent is posted before the break, so handlers on the
        // Forge bus can neither see it nor cancel it, and the drops are always spawned.
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_176208_a(world, pos, state, player);
        world.func_175655_b(pos, true);
    }

    /** One client frame: the client tick (START, END), then the world's last render step. Returns what it drew. */
    public static List<IRenderTypeBuffer.Text> frame() {
        IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        buffer.drawn.clear();
        // Unlike the game, where client ticks run at a fixed twenty per second apart from the
        // frame rate and the client's world ticks between START and END, each frame here posts
        // exactly one START and one END with nothing between them.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack()));
        return new ArrayList<>(buffer.drawn);
    }
}
