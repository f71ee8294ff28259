// Stand-in for Minecraft (the game): a list that takes no nulls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }

    @Override public boolean add(E e) { return super.add(Objects.requireNonNull(e)); }
}
