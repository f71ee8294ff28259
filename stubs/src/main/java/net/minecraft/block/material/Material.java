// Stand-in for Minecraft (the game): what a block is made of.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151578_c = new Material(); // EARTH
    public static final Material field_151573_f = new Material(); // IRON
    public static final Material ROCK = new Material();
    public static final Material WATER = new Material();
    public static final Material WOOD = new Material();
    public static final Material PLANTS = new Material();
}
