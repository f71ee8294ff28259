// Stand-in for Minecraft (the game): a mob, which looks where its goals tell it.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    private final LookController lookController = new LookController();

    protected MobEntity(EntityType<?> type, World world) { super(type, world); }

    public LookController func_70671_ap() { return lookController; }

    public int func_70646_bf() { return 40; }
}
