// Stand-in for Minecraft (the game): the shapes in use.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    private static final VoxelShape FULL_CUBE = new VoxelShape();

    public static VoxelShape func_197868_b() { return FULL_CUBE; }
}
