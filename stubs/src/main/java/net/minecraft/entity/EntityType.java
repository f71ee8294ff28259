// Stand-in for Minecraft (the game): a kind of entity.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Only three kinds exist, with no registry, size or factory as Minecraft's entity types have.
 */
public final class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("minecraft:item");
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>("minecraft:player");
    public static final EntityType<VillagerEntity> field_200756_av = new EntityType<>("minecraft:villager"); // VILLAGER
    private final String id;

    private EntityType(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
