// Stand-in for Minecraft (the game): what the crosshair hits.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
