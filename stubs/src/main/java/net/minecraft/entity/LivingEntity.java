// Stand-in for Minecraft (the game): a living entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<?> type, World world) { super(type, world); }
}
