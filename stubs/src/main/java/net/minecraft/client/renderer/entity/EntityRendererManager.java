// Stand-in for Minecraft (the game): holds the camera that entity rendering uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
    public final ActiveRenderInfo field_217783_c = new ActiveRenderInfo(); // info

    public Quaternion func_229098_b_() { return field_217783_c.getRotation(); }
}
