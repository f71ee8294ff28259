// Stand-in for Minecraft (the game): a villager's profession.
package net.minecraft.entity.merchant.villager;

public class VillagerData {
    private final VillagerProfession profession;

    public VillagerData(VillagerProfession profession) { this.profession = profession; }

    public VillagerProfession func_221130_b() { return profession; }
}
