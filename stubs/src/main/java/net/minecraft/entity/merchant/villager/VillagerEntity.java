// Stand-in for Minecraft (the game): a villager.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VillagerEntity extends AbstractVillagerEntity {
    private VillagerData data = new VillagerData(VillagerProfession.NONE);

    /**
     * The game's constructor also takes the entity type.
     */
    public VillagerEntity(World world) { super(EntityType.field_200756_av, world); }

    public VillagerData func_213700_eh() { return data; }

    public void setVillagerData(VillagerData data) { this.data = data; }
}
