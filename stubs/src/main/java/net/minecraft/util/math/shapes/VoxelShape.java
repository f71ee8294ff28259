// Stand-in for Minecraft (the game): a collision shape.
package net.minecraft.util.math.shapes;

public class VoxelShape {
}
