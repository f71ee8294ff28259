// Stand-in for Minecraft (the game): the sounds of a block (none are played here).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185849_b = new SoundType(); // GROUND
}
