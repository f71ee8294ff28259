// Stand-in for Minecraft (the game): where drawing is queued until the buffer is finished.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Matrix4f;

public interface IRenderTypeBuffer {
    void queue(Text text);

    /** A line of text with its place and colour. */
    final class Text {
        public final String text;
        public final float x, y;
        public final int color;
        public final Matrix4f matrix;

        public Text(String text, float x, float y, int color, Matrix4f matrix) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
            this.matrix = matrix;
        }
    }

    class Impl implements IRenderTypeBuffer {
        private final List<Text> queued = new ArrayList<>();
        /** What was drawn this frame; the host clears it when a frame starts. */
        public final List<Text> drawn = new ArrayList<>();

        @Override public void queue(Text text) { queued.add(text); }

        public void func_228461_a_() {
            drawn.addAll(queued);
            queued.clear();
        }
    }
}
