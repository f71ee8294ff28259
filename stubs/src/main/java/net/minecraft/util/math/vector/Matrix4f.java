// Stand-in for Minecraft (the game): a 4x4 matrix, row by row.
package net.minecraft.util.math.vector;

public class Matrix4f {
    public final float[] m = new float[16];

    /**
     * Starts as identity; the game's no-argument constructor leaves every entry zero.
     */
    public Matrix4f() { m[0] = m[5] = m[10] = m[15] = 1; }

    public Matrix4f(Matrix4f copy) { System.arraycopy(copy.m, 0, m, 0, 16); }

    /** this = this * other */
    public void mul(float[] o) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += m[i * 4 + k] * o[k * 4 + j];
        System.arraycopy(r, 0, m, 0, 16);
    }

    public static float[] translation(float x, float y, float z) {
        return new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1};
    }

    public static float[] scaling(float x, float y, float z) {
        return new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1};
    }

    public static float[] rotation(Quaternion q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        return new float[]{
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1};
    }
}
