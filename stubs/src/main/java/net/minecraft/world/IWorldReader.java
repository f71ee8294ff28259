// Stand-in for Minecraft (the game) and Forge: reads a world whose chunks may be loaded.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    /** The stand-in keeps its whole world loaded. */
    default boolean func_195588_v(BlockPos pos) { return true; }

    default boolean isAreaLoaded(BlockPos center, int range) { return true; }
}
