package jalnetor.betterfarmland.handler;

import jalnetor.betterfarmland.common.BFConfig;
import jalnetor.betterfarmland.common.BetterFarmland;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.apache.logging.log4j.Level;

public class VillagerPlanting {
    /**
     * Lets the first villager found in range tend the farmland at the given position.
     */
    public static void plant(World world, BlockPos pos, int range){
        // Null when no villager is in range. forcePlant then logs and returns without acting.
        Entity villager = nearestVillager(world, pos, range);
        forcePlant(world,villager,pos);
        if(BFConfig.COMMON.enableLogger.get())
            BetterFarmland.LOGGER.log(Level.INFO,"Forcing Villager AI");
    }

    /**
     * Forces a Villager entity to run the harvest/plant task once.
     */
    public static void forcePlant(World world, Entity entity, BlockPos pos){
        if(BFConfig.COMMON.enableLogger.get()) BetterFarmland.LOGGER.log(Level.INFO,"Villager Found: {}",entity != null);
        if(!(entity instanceof VillagerEntity)) return;

        // A new goal on every call, so no delay or task carries over between calls.
        EntityAIHarvestBetterFarmland ai = new EntityAIHarvestBetterFarmland((VillagerEntity) entity, 16);
        // Called only to fill the inventory and profession flags; its result is ignored.
        ai.func_75250_a();
        boolean moving = ai.func_179488_a(world, pos);
        if(BFConfig.COMMON.enableLogger.get()) BetterFarmland.LOGGER.log(Level.INFO,"Moving Villager: {}",moving);
        // Acts only if the parent reports the villager is at the target. Otherwise this does
        // nothing.
        ai.func_75246_d();
    }

    /**
     * Scans the world around the block position and returns the first villager found, or null.
     */
    public static Entity nearestVillager(World world, BlockPos pos, int range) {
        // A cube reaching range blocks out from pos on each axis. For example, range 8 spans 16
        // blocks per axis.
        AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n() - range, pos.func_177956_o() - range, pos.func_177952_p() - range, pos.func_177958_n() + range, pos.func_177956_o() + range, pos.func_177952_p() + range);

        List<VillagerEntity> list = world.func_217394_a(EntityType.field_200756_av, box, v -> true);
        if(BFConfig.COMMON.enableLogger.get()) BetterFarmland.LOGGER.info("Villagers Detected: {}", list.size());
        // List order decides which villager is returned; distance is never compared.
        return list.isEmpty() ? null : list.get(0); // returns first villager in list.
    }
}
