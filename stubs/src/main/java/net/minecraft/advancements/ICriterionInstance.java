// Stand-in for Minecraft (the game): a condition that unlocks an advancement.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface ICriterionInstance {
    /** The criterion as the game reads it: its trigger and conditions. */
    JsonObject serialize();
}
