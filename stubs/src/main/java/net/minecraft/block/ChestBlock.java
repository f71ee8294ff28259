// Stand-in for Minecraft (the game): the chest, whose tile entity holds 27 slots.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class ChestBlock extends Block {
    public ChestBlock() { super(AbstractBlock.Properties.func_200945_a(Material.WOOD)); }

    @Override public boolean hasTileEntity(BlockState state) { return true; }

    @Override public TileEntity createTileEntity(BlockState state, IBlockReader world) { return new ChestTileEntity(); }
}
