// Stand-in for Minecraft (the game): a tag of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public int func_74762_e(String key) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    /**
     * Accepts a null value here, unlike the game, whose putString throws on null.
     */
    public void putString(String key, String value) { values.put(key, value); }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values); }

    @Override public int hashCode() { return values.hashCode(); }
}
