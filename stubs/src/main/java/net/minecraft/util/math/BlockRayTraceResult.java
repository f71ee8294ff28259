// Stand-in for Minecraft (the game): the crosshair on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(BlockPos pos) { this.pos = pos; }

    public BlockPos func_216350_a() { return pos; }
}
