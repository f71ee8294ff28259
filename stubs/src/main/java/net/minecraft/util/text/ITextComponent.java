// Stand-in for Minecraft (the game): a line of text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
