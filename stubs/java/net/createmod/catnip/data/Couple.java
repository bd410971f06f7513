// Stand-in for Catnip's Couple: an ordered pair of two values of one type (Create's basin tanks).
package net.createmod.catnip.data;

import java.util.Iterator;
import java.util.List;

public final class Couple<T> implements Iterable<T> {
    private final T first;
    private final T second;

    private Couple(T first, T second) {
        this.first = first;
        this.second = second;
    }

    public static <T> Couple<T> create(T first, T second) { return new Couple<>(first, second); }

    public T getFirst() { return first; }

    public T getSecond() { return second; }

    @Override
    public Iterator<T> iterator() { return List.of(first, second).iterator(); }
}
