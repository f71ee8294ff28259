// Stand-in for Minecraft (the game): the server's world, which keeps its client's world up to date.
package net.minecraft.world.server;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    /** The world the client sees, or null on a dedicated server. */
    @Nullable private final World client;

    public ServerWorld(@Nullable World client) {
        super(false);
        this.client = client;
    }

    /** Flag 2 sends the change to the client's world. */
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        boolean changed = super.func_180501_a(pos, state, flags);
        if (changed && (flags & 2) != 0 && client != null) client.func_180501_a(pos, state, 0);
        return changed;
    }

    /** Hands the tile entity's update packet to the client's tile entity at pos. */
    @Override public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        TileEntity server = func_175625_s(pos);
        TileEntity remote = client == null ? null : client.func_175625_s(pos);
        SUpdateTileEntityPacket packet = server == null ? null : server.func_189518_D_();
        if (packet != null && remote != null) remote.onDataPacket(null, packet);
    }
}
