// Stand-in for Minecraft (the game): whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag { NORMAL, ADVANCED }
}
