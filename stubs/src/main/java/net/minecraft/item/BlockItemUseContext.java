// Stand-in for Minecraft (the game): a player placing the block of an item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    public BlockItemUseContext(World world, PlayerEntity player, BlockPos pos, ItemStack stack) {
    }
}
