// Stand-in for Minecraft (the game): draws text, 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.vector.Matrix4f;

public class FontRenderer {
    public int func_78256_a(String text) { return text.length() * 6; }

    /** Queues the text into the buffer; returns the x where it ends. */
    public int func_228079_a_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) {
        buffer.queue(new IRenderTypeBuffer.Text(text, x, y, color, new Matrix4f(matrix)));
        return (int) x + func_78256_a(text);
    }
}
