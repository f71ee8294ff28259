// Stand-in for Minecraft (the game): a villager or trader, with an inventory of 8 slots.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.Inventory;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends CreatureEntity {
    private final Inventory inventory = new Inventory(8);

    protected AbstractVillagerEntity(EntityType<?> type, World world) { super(type, world); }

    public Inventory func_213715_ed() { return inventory; }
}
