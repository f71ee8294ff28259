// Stand-in for Minecraft (the game): a named property of a block state.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    public String func_177701_a() { return name; }

    public abstract Collection<T> func_177700_c();
}
