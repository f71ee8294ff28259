// Stand-in for Minecraft (the game): a player placing the block of an item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final BlockPos pos;
    private final ItemStack stack;

    public BlockItemUseContext(World world, PlayerEntity player, BlockPos pos, ItemStack stack) {
        this.world = world;
        this.player = player;
        this.pos = pos;
        this.stack = stack;
    }

    public World getWorld() { return world; }

    public PlayerEntity getPlayer() { return player; }

    public BlockPos getPos() { return pos; }

    public ItemStack getItem() { return stack; }
}
