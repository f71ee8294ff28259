/*
 * Base proxy whose common setup logs the HarvestCraft detection result. Its client setup does
 * nothing here and is overridden by ClientProxy.
 */
package jalnetor.betterfarmland.proxy;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CommonProxy {
    public void setup(FMLCommonSetupEvent event) {
        ModCompat.logCompatMods();
    }

    public void clientSetup(FMLClientSetupEvent event) {
    }
}
