// Stand-in for Minecraft (the game): something that stands at a point of a world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p; // world
    private double x, y, z;
    private boolean alive = true;
    private boolean crouching;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> getType() { return type; }

    public double getPosX() { return x; }
    public double getPosY() { return y; }
    public double getPosZ() { return z; }

    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos getPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public boolean func_70089_S() { return alive; }

    /**
     * This takes the entity out of the world at once, whereas Minecraft only marks it removed and
     * the world drops it on its next tick.
     */
    public void func_70106_y() {
        alive = false;
        field_70170_p.removeEntity(this);
    }

    public boolean func_213453_ef() { return crouching; }

    public void setSneaking(boolean sneaking) { crouching = sneaking; }
}
