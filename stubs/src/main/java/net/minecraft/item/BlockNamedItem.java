// Stand-in for Minecraft (the game): an item with a name of its own that places a block (seeds, carrot).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockNamedItem extends BlockItem {
    public BlockNamedItem(Block block, Item.Properties properties) { super(block, properties); }

    @Override public String func_77658_a() {
        ResourceLocation id = getRegistryName();
        return "item." + id.getNamespace() + "." + id.func_110623_a();
    }
}
