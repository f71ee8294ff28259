/*
 * Serves as the mod entry point. The constructor registers the common config, hooks setup, client
 * setup and data generation onto the mod event bus, and attaches the block, item and tile entity
 * deferred registers to that same bus. Side-specific work goes through a proxy chosen once per
 * distribution. Client setup also subscribes FarmlandCropListener on the global Forge bus.
 */
package jalnetor.betterfarmland.common;

import jalnetor.betterfarmland.block.ModBlocks;
import jalnetor.betterfarmland.block.ModTileEntities;
import jalnetor.betterfarmland.data.BetterFarmlandRecipeProvider;
import jalnetor.betterfarmland.handler.ClientEventHandler;
import jalnetor.betterfarmland.handler.FarmlandCropListener;
import jalnetor.betterfarmland.proxy.ClientProxy;
import jalnetor.betterfarmland.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(BetterFarmland.MODID)
public class BetterFarmland {
    public static final String MODID = "betterfarmland";
    public static final String NAME  = "Better Farmland";
    public static final String VERSION = "1.1 BETA";
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * safeRunForDist builds a ClientProxy on the client and a CommonProxy on a dedicated server,
     * so calls through proxy need no side checks of their own.
     */
    public static final CommonProxy proxy = DistExecutor.safeRunForDist(
            () -> ClientProxy::new, () -> CommonProxy::new
    );
    public BetterFarmland() {
        // Touching BFConfig.COMMON_SPEC here runs BFConfig's static block, so the option handles
        // exist before any listener reads them.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BFConfig.COMMON_SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::gatherData);
        
        // Attaching only queues the entries; Forge fires block and item registration before tile
        // entity types, which the ModTileEntities suppliers depend on when they call ModBlocks
        // entries.
        ModBlocks.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModTileEntities.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private void setup(final FMLCommonSetupEvent event) {
        // The flag is read when the event fires, so the loaded config value applies rather than a
        // construction-time default.
        if (BFConfig.COMMON.enableLogger.get()) { LOGGER.info("{}: Common setup started", NAME); }
        proxy.setup(event);
    }
    public void clientSetup (final FMLClientSetupEvent event) {
        if (BFConfig.COMMON.enableLogger.get()) { LOGGER.info("{}: Client setup started", NAME); }
        proxy.clientSetup(event);
        // Registering the class object subscribes only its static handler methods, and because
        // this runs in client setup, a dedicated server never registers the listener.
        MinecraftForge.EVENT_BUS.register(FarmlandCropListener.class);
        ClientEventHandler.clientSetup(event);
    }

    private void gatherData(final GatherDataEvent event) {
        // Adds the recipe provider to the data generator; this event only fires during a
        // data-generation run.
        event.getGenerator().addProvider(new BetterFarmlandRecipeProvider(event.getGenerator()));
    }
}
