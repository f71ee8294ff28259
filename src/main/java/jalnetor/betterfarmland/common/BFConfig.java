/*
 * Builds the mod's common Forge config. The static block constructs Common against a fresh
 * builder, which records every option, and only then builds COMMON_SPEC, so those two lines must
 * stay in this order. Options fall into three sections bounded by push/pop pairs. Callers read
 * live values with get() on the handles, as BlockFarmlandBase does for the delays and
 * BetterFarmland does for enableLogger.
 */
package jalnetor.betterfarmland.common;

import net.minecraftforge.common.ForgeConfigSpec;

public class BFConfig {
    /**
     * BetterFarmland registers this spec as a COMMON config; COMMON holds the typed handles into
     * it.
     */
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    public static class Common {

        // General Settings
        public final ForgeConfigSpec.BooleanValue enableLogger;
        public final ForgeConfigSpec.BooleanValue enableCrafting;
        public final ForgeConfigSpec.BooleanValue enableToolTips;
        public final ForgeConfigSpec.BooleanValue enableVillagerFarming;
        public final ForgeConfigSpec.IntValue villagerRange;

        // Farmland Growth Delay (in minutes)
        public final ForgeConfigSpec.IntValue base_delay_minutes;
        public final ForgeConfigSpec.IntValue stone_delay_minutes;
        public final ForgeConfigSpec.IntValue iron_delay_minutes;
        public final ForgeConfigSpec.IntValue gold_delay_minutes;
        public final ForgeConfigSpec.IntValue diamond_delay_minutes;
        public final ForgeConfigSpec.IntValue emerald_delay_minutes;
        public final ForgeConfigSpec.IntValue netherstar_delay_minutes;

        // Crop Vacuum Settings
        public final ForgeConfigSpec.IntValue cropVacuum_rangeX;
        public final ForgeConfigSpec.IntValue cropVacuum_rangeY;
        public final ForgeConfigSpec.IntValue cropVacuum_rangeZ;

        Common(ForgeConfigSpec.Builder builder) {

            // Each push must be closed by a pop before the next section starts; otherwise later
            // options would nest inside this section.
            builder.push("General Settings");
            enableLogger = builder
                    .comment("Enable Debug Logging")
                    .define("enableLogger", false);
            enableCrafting = builder
                    .comment("Enable crafting of farmland")
                    .define("enableCrafting", true);
            enableVillagerFarming = builder
                    .comment("Enable villager farming of farmland")
                    .define("enableVillagerFarming", true);
            // defineInRange takes default, minimum and maximum in that order: default 5,
            // constrained to 1..15.
            villagerRange = builder
                    .comment("Max distance villagers can detect crops for farming")
                    .defineInRange("villagerRange", 5, 1, 15);
            enableToolTips = builder
                    .comment("Enable item tooltips")
                    .define("enableToolTips", true);
            builder.pop();

            builder.push("Farmland Growth Delay (in Minutes)");
            // Defaults fall by five minutes per tier, from 30 for base down to 5 for emerald, with
            // netherstar at the minimum of 1.
            base_delay_minutes = builder
                    .comment("Base farmland crop growth delay in minutes")
                    .defineInRange("baseDelay", 30, 1, 60);
            stone_delay_minutes = builder
                    .comment("Stone farmland crop growth delay in minutes")
                    .defineInRange("stoneDelay", 25, 1, 60);
            iron_delay_minutes = builder
                    .comment("Iron farmland crop growth delay in minutes")
                    .defineInRange("ironDelay", 20, 1, 60);
            gold_delay_minutes = builder
                    .comment("Gold farmland crop growth delay in minutes")
                    .defineInRange("goldDelay", 15, 1, 60);
            diamond_delay_minutes = builder
                    .comment("Diamond farmland crop growth delay in minutes")
                    .defineInRange("diamondDelay", 10, 1, 60);
            emerald_delay_minutes = builder
                    .comment("Emerald farmland crop growth delay in minutes")
                    .defineInRange("emeraldDelay", 5, 1, 60);
            // 1 is also the lower bound, so this tier's delay cannot go below 1200 ticks.
            netherstar_delay_minutes = builder
                    .comment("Netherstar farmland crop growth delay in minutes (1 = almost instant)")
                    .defineInRange("netherstarDelay", 1, 1, 60);
            builder.pop();

            builder.push("Crop Vacuum Settings");
            // The range comments describe X and Z as half-sizes from the centre and Y as the
            // vertical scan height.
            cropVacuum_rangeX = builder
                    .comment("Crop Vacuum X-range (half-size from center)")
                    .defineInRange("rangeX", 4, 1, 32);
            cropVacuum_rangeY = builder
                    .comment("Crop Vacuum Y-range (vertical scan height)")
                    .defineInRange("rangeY", 1, 1, 16);
            cropVacuum_rangeZ = builder
                    .comment("Crop Vacuum Z-range (half-size from center)")
                    .defineInRange("rangeZ", 4, 1, 32);
            builder.pop();
        }
    }
}
