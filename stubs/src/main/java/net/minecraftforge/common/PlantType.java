// Stand-in for Forge: the kinds of plant, by the soil they need.
package net.minecraftforge.common;

public enum PlantType { PLAINS, DESERT, BEACH, CAVE, WATER, NETHER, CROP }
