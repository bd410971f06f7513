// Stand-in for Minecraft's NbtList (class_2499): a list of NBT values.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    @Override public class_2520 get(int index) { return values.get(index); }

    @Override public int size() { return values.size(); }

    @Override public class_2520 set(int index, class_2520 value) { return values.set(index, value); }

    /**
     * Accepts any element type; Minecraft's NbtList throws UnsupportedOperationException on a type
     * differing from the held one.
     */
    @Override public void add(int index, class_2520 value) { values.add(index, value); }

    @Override public class_2520 remove(int index) { return values.remove(index); }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < values.size() && values.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    public int method_10601() { return values.isEmpty() ? 0 : values.get(0).method_10711(); }

    @Override public byte method_10711() { return 9; }

    @Override public class_2520 method_10707() { return method_10612(); }

    public class_2499 method_10612() {
        class_2499 copy = new class_2499();
        for (class_2520 value : values) copy.add(value.method_10707());
        return copy;
    }

    @Override public String method_10714() { return toString(); }

    @Override public String toString() { return values.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}
