// Stand-in for Forge: a plant, with the type of soil it needs.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
    default PlantType getPlantType(IBlockReader world, BlockPos pos) { return PlantType.PLAINS; }

    BlockState getPlant(IBlockReader world, BlockPos pos);
}
