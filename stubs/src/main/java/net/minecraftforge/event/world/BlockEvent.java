// Stand-in for Forge: events about a block of a world.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(World world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() { return world; }

    public BlockPos getPos() { return pos; }

    public BlockState getState() { return state; }

    /** An entity placed a block. */
    public static class EntityPlaceEvent extends BlockEvent {
        /**
         * entity is dropped here; Forge's event keeps it for getEntity.
         */
        public EntityPlaceEvent(World world, BlockPos pos, BlockState placed, Entity entity) { super(world, pos, placed); }

        public BlockState getPlacedBlock() { return getState(); }
    }
}
