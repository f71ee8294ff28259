// Stand-in for Minecraft (the game): a rotation.
package net.minecraft.util.math.vector;

public class Quaternion {
    public static final Quaternion ONE = new Quaternion(0, 0, 0, 1);
    final float x, y, z, w;

    public Quaternion(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }
}
