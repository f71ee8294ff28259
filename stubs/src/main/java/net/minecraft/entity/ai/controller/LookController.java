// Stand-in for Minecraft (the game): where a mob looks.
package net.minecraft.entity.ai.controller;

public class LookController {
    private double x, y, z;

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
