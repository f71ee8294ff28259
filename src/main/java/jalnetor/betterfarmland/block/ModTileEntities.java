/*
 * Registers two tile entity types: one for the crop vacuum block and one shared by all seven
 * farmland blocks. Each supplier reads ModBlocks entries, so it can only succeed after block
 * registration, and register must be attached to the mod event bus.
 */
package jalnetor.betterfarmland.block;

import jalnetor.betterfarmland.common.BetterFarmland;
import jalnetor.betterfarmland.entity.TileEntityCropVacuum;
import jalnetor.betterfarmland.entity.TileEntityFarmland;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntities {

    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, BetterFarmland.MODID);

    public static final RegistryObject<TileEntityType<TileEntityCropVacuum>> CROP_VACUUM = TILE_ENTITIES.register(
            "cropvacuum",
            () -> TileEntityType.Builder.func_223042_a(TileEntityCropVacuum::new, ModBlocks.CROP_VACUUM.get()).func_206865_a(null)
    );

    /**
     * Listing every farmland tier lets the single TileEntityFarmland type be created for any of
     * them, which BlockFarmlandBase.createTileEntity relies on.
     */
    public static final RegistryObject<TileEntityType<TileEntityFarmland>> FARMLAND_TILE = TILE_ENTITIES.register(
            "farmland_tile",
            () -> TileEntityType.Builder.func_223042_a(
                    TileEntityFarmland::new,
                    ModBlocks.FARMLAND_BASE.get(),
                    ModBlocks.FARMLAND_NETHERSTAR.get(),
                    ModBlocks.FARMLAND_EMERALD.get(),
                    ModBlocks.FARMLAND_DIAMOND.get(),
                    ModBlocks.FARMLAND_GOLD.get(),
                    ModBlocks.FARMLAND_IRON.get(),
                    ModBlocks.FARMLAND_STONE.get()
            ).func_206865_a(null)
    );

    /**
     * Called from the mod constructor next to ModBlocks.register on the same bus.
     */
    public static void register(IEventBus eventBus) {
        TILE_ENTITIES.register(eventBus);
    }

}
