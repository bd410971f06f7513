// Stand-in for Minecraft's NbtIntArray (class_2495).
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class class_2495 implements class_2520 {
    private final int[] value;

    /**
     * Copies the array in and out; Minecraft's NbtIntArray shares the caller's array.
     */
    public class_2495(int[] value) { this.value = value.clone(); }

    public int[] method_10588() { return value.clone(); }

    @Override public byte method_10711() { return 11; }

    @Override public class_2520 method_10707() { return new class_2495(value); }

    @Override public String method_10714() { return toString(); }

    @Override public String toString() { return Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]")); }

    @Override public boolean equals(Object o) { return o instanceof class_2495 a && Arrays.equals(a.value, value); }

    @Override public int hashCode() { return Arrays.hashCode(value); }
}
