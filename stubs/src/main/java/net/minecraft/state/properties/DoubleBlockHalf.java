// Stand-in for Minecraft (the game): the half of a two-block plant.
package net.minecraft.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
