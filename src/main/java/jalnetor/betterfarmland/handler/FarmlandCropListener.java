/*
 * When an entity places an IPlantable block, this resets the growth timer of a TileEntityFarmland
 * found at the position held in below. If the config flag is on, it also logs the reset.
 */
package jalnetor.betterfarmland.handler;

import jalnetor.betterfarmland.common.BFConfig;
import jalnetor.betterfarmland.common.BetterFarmland;
import jalnetor.betterfarmland.entity.TileEntityFarmland;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.Level;

@Mod.EventBusSubscriber(modid = "betterfarmland")
public class FarmlandCropListener {

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void onCropPlaced(BlockEvent.EntityPlaceEvent event) {
        World world = (World) event.getWorld();
        BlockPos placedPos = event.getPos();

        BlockPos below = placedPos.func_177977_b();

        // The tile is looked up only when both world checks pass; otherwise the event is ignored.
        if (!world.field_72995_K && world.func_195588_v(below)) {
            TileEntity tile = world.func_175625_s(below);
            // Placing a non-plantable block on farmland returns early and leaves the timer
            // running.
            if (tile instanceof TileEntityFarmland) {
                // Only reset if the newly placed block is a crop
                if (!(event.getPlacedBlock().func_177230_c() instanceof IPlantable)) return;
                ((TileEntityFarmland)tile).resetTimer();
                // The config flag is read on each event, so a change applies to the next
                // placement.
                if(BFConfig.COMMON.enableLogger.get())
                    BetterFarmland.LOGGER.log(Level.INFO, "[BetterFarmland] Crop placed at " + placedPos + " \u2014 timer reset");
            }
        }
    }

}
