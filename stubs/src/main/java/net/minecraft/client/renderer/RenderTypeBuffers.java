// Stand-in for Minecraft (the game): the client's render buffers.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
    private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

    public IRenderTypeBuffer.Impl func_228487_b_() { return bufferSource; }
}
