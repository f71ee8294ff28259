// Stand-in for Minecraft (the game): an integer position.
package net.minecraft.util.math.vector;

public class Vector3i {
    private final int x, y, z;

    public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
