// Stand-in for Minecraft (the game): block states by position, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public abstract class World implements IWorldReader {
    public final boolean field_72995_K; // isRemote
    /** The mobGriefing game rule. */
    public boolean mobGriefing = true;
    /** The events played, as "type x y z", in order. */
    public final List<String> playedEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    @Override public BlockState func_180495_p(BlockPos pos) {
        BlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_196958_f(); }

    /** Stores the state; the old block's onReplaced runs when the block changes, and the new one gets its tile entity. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // The flags are never read here, so no neighbour updates or client syncing follow from
        // them, unlike Minecraft, which uses the flags to choose both.
        BlockState old = func_180495_p(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        if (!old.func_203425_a(state.func_177230_c())) old.func_177230_c().func_196243_a(old, this, pos, state, false);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state) && tiles.get(pos) == null) {
            TileEntity tile = block.createTileEntity(state, this);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
        return true;
    }

    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    /** Sets air; with dropBlock the block's drops spawn as item entities. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // No break event is played and air always replaces the block, unlike Minecraft, which
        // plays the break event and leaves the block of any fluid there.
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) return false;
        if (dropBlock) {
            for (ItemStack stack : Block.func_220070_a(state, (ServerWorld) this, pos, func_175625_s(pos))) {
                func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
            }
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_217376_c(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            // An entity counts when its position point lies in box, unlike Minecraft, which tests
            // the entity's bounding box against box.
            if (type.isInstance(e) && box.contains(e.getPosX(), e.getPosY(), e.getPosZ())) found.add(type.cast(e));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217394_a(EntityType<T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : func_217357_a(Entity.class, box)) {
            if (e.getType() == type && filter.test((T) e)) found.add((T) e);
        }
        return found;
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        playedEvents.add(type + " " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** One world tick: every ticking tile entity ticks once. */
    public void tick() {
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickableTileEntity && tiles.get(tile.func_174877_v()) == tile) ((ITickableTileEntity) tile).func_73660_a();
        }
    }
}
