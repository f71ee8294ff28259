// Stand-in for Minecraft (the game): a villager's job.
package net.minecraft.entity.merchant.villager;

public final class VillagerProfession {
    public static final VillagerProfession NONE = new VillagerProfession("none");
    public static final VillagerProfession field_221156_f = new VillagerProfession("farmer"); // FARMER
    private final String name;

    private VillagerProfession(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
