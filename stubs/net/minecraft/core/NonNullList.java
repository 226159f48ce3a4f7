// Stand-in for the game's NonNullList (not served here): a list of fixed size that refuses nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) {
        this.list = list;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(new ArrayList<>());
    }

    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        // Growable here, so add and remove work; the game's sized list is fixed-size and throws on
        // them.
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill))));
    }

    public E get(int i) {
        return list.get(i);
    }

    public E set(int i, E e) {
        return list.set(i, Objects.requireNonNull(e));
    }

    public void add(int i, E e) {
        list.add(i, Objects.requireNonNull(e));
    }

    public E remove(int i) {
        return list.remove(i);
    }

    public int size() {
        return list.size();
    }
}
