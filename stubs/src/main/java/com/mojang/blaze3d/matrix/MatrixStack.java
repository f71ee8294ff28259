// Stand-in for Minecraft (the game): the stack of transforms used while rendering.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new Entry(new Matrix4f())); }

    public void func_227860_a_() { stack.push(new Entry(new Matrix4f(stack.peek().matrix))); }

    public void func_227865_b_() { stack.pop(); }

    public void func_227861_a_(double x, double y, double z) {
        stack.peek().matrix.mul(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    public void func_227862_a_(float x, float y, float z) { stack.peek().matrix.mul(Matrix4f.scaling(x, y, z)); }

    public void func_227863_a_(Quaternion q) { stack.peek().matrix.mul(Matrix4f.rotation(q)); }

    public Entry func_227866_c_() { return stack.peek(); }

    /**
     * This stub's entry holds only the pose matrix, while the game's entry also keeps a normal
     * matrix updated on scaling and rotation.
     */
    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) { this.matrix = matrix; }

        public Matrix4f func_227870_a_() { return matrix; }
    }
}
