// Stand-in for Minecraft (the game): what a block's drops are worked out from (no loot tables here).
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    public static class Builder {
        public Builder(ServerWorld world) {
        }
    }
}
