/*
 * Client-side proxy that registers an inventory model for every block in ModBlocks.BLOCKS whose
 * func_199767_j result is a BlockItem. The same registration runs from two places. One is the
 * static ModelRegistryEvent handler on the mod event bus, found through the class annotation. The
 * other is the clientSetup override reached through the proxy.
 */
package jalnetor.betterfarmland.proxy;

import jalnetor.betterfarmland.block.ModBlocks;

import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "betterfarmland", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientProxy extends CommonProxy {

    @Override
    public void clientSetup(FMLClientSetupEvent event) {
        registerModels();
    }

    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {
        registerModels();
    }

    private static void registerModels() {
        // Each model location is built from the block's registry id with the "inventory" variant.
        // Blocks whose item is not a BlockItem get no special model.
        ModBlocks.BLOCKS.getEntries().forEach(blockRegistryObject -> {
            if (blockRegistryObject.get().func_199767_j() instanceof BlockItem) {
                ModelLoader.addSpecialModel(new ModelResourceLocation(blockRegistryObject.getId(), "inventory"));
            }
        });
    }
}
