// Stand-in for Minecraft (the game) and Forge's tile entity hooks: data kept at one block.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable protected World field_145850_b; // world
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0); // pos

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    @Nullable public World func_145831_w() { return field_145850_b; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    /**
     * Does nothing here; the game marks the chunk dirty and updates comparator neighbours.
     */
    public void func_70296_d() {
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.putString("id", String.valueOf(type.getRegistryName()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }

    @Nullable public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }
}
