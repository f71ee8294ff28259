// Stand-in for Minecraft (the game): anything that stands for an item (a block or an item).
package net.minecraft.item;

public interface IItemProvider {
    Item func_199767_j();
}
