// Stand-in for Minecraft (the game): what a block's drops are worked out from (no loot tables here).
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    public static class Builder {
        private final ServerWorld world;

        public Builder(ServerWorld world) { this.world = world; }

        public ServerWorld getWorld() { return world; }
    }
}
