// Stand-in for Minecraft (the game): the camera.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

/**
 * The camera is fixed at the origin and unrotated, unlike Minecraft's, which follows the viewer.
 */
public class ActiveRenderInfo {
    private final Vector3d pos = new Vector3d(0, 0, 0);
    private final Quaternion rotation = Quaternion.ONE;

    public Vector3d func_216785_c() { return pos; }

    public Quaternion getRotation() { return rotation; }
}
