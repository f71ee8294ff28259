// Stand-in for Minecraft (the game): the key state that screens read.
package net.minecraft.client.gui.screen;

public class Screen {
    /** Set by the host: a Shift key is held. */
    public static boolean shiftKeyDown;

    public static boolean func_231173_s_() { return shiftKeyDown; }
}
