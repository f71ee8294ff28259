// Stand-in for Minecraft (the game): the camera.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    private Vector3d pos = new Vector3d(0, 0, 0);
    private Quaternion rotation = Quaternion.ONE;

    public void set(Vector3d pos, Quaternion rotation) {
        this.pos = pos;
        this.rotation = rotation;
    }

    public Vector3d func_216785_c() { return pos; }

    public Quaternion getRotation() { return rotation; }
}
