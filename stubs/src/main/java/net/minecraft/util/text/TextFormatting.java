// Stand-in for Minecraft (the game): the colour codes of text.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN('2'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override public String toString() { return "\u00a7" + code; }
}
