// Stand-in for Minecraft (the game): walks a creature to a block that the goal picks.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final CreatureEntity creature;
    protected BlockPos field_179494_b = new BlockPos(0, 0, 0); // destinationBlock
    private final int searchLength;
    private boolean isAboveDestination;
    private boolean found;

    public MoveToBlockGoal(CreatureEntity creature, double speed, int length) {
        this.creature = creature;
        this.searchLength = length;
    }

    /** Searches nearest first, within the search length and one block up and down. */
    @Override public boolean func_75250_a() {
        BlockPos at = creature.getPosition();
        List<BlockPos> around = new ArrayList<>();
        for (BlockPos pos : BlockPos.func_218278_a(at.func_177982_a(-searchLength, -1, -searchLength), at.func_177982_a(searchLength, 1, searchLength))) {
            around.add(pos);
        }
        around.sort(Comparator.comparingDouble(pos -> pos.distanceSq(at.func_177958_n(), at.func_177956_o(), at.func_177952_p())));
        found = false;
        for (BlockPos pos : around) {
            if (func_179488_a(creature.field_70170_p, pos)) {
                field_179494_b = pos;
                return found = true;
            }
        }
        return false;
    }

    /** One step, of one block at most, toward the block above destinationBlock, once the search has found it. */
    @Override public void func_75246_d() {
        if (!found) return;
        double tx = field_179494_b.func_177958_n() + 0.5, ty = field_179494_b.func_177956_o() + 1, tz = field_179494_b.func_177952_p() + 0.5;
        double dx = tx - creature.getPosX(), dy = ty - creature.getPosY(), dz = tz - creature.getPosZ();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = Math.min(1, distance) / Math.max(distance, 1e-9);
        creature.setPosition(creature.getPosX() + dx * step, creature.getPosY() + dy * step, creature.getPosZ() + dz * step);
        isAboveDestination = distance - Math.min(1, distance) < 1;
    }

    protected boolean func_179487_f() { return isAboveDestination; }

    protected abstract boolean func_179488_a(IWorldReader world, BlockPos pos);
}
