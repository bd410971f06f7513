// Stand-in for Minecraft's NbtCompound (class_2487): named NBT values.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    /**
     * A TreeMap, so a null key throws NullPointerException on put or lookup, where Minecraft's
     * HashMap-backed compound accepts it; entries also iterate in key order.
     */
    private final Map<String, class_2520> entries = new TreeMap<>();

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }

    public boolean method_33133() { return entries.isEmpty(); }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public void method_10569(String key, int value) { entries.put(key, class_2497.method_23247(value)); }

    public void method_10544(String key, long value) { entries.put(key, class_2503.method_23251(value)); }

    public void method_10567(String key, byte value) { entries.put(key, class_2481.method_23233(value)); }

    public void method_10556(String key, boolean value) { entries.put(key, class_2481.method_23234(value)); }

    public void method_10548(String key, float value) { entries.put(key, class_2494.method_23244(value)); }

    public void method_10549(String key, double value) { entries.put(key, class_2489.method_23241(value)); }

    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }

    public void method_10539(String key, int[] value) { entries.put(key, new class_2495(value)); }

    public void method_25927(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        method_10539(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    private Number number(String key) {
        return entries.get(key) instanceof class_2514 n ? n.method_10702() : 0;
    }

    public int method_10550(String key) { return number(key).intValue(); }

    public long method_10537(String key) { return number(key).longValue(); }

    public byte method_10571(String key) { return number(key).byteValue(); }

    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public float method_10583(String key) { return number(key).floatValue(); }

    public double method_10574(String key) { return number(key).doubleValue(); }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    public int[] method_10561(String key) {
        return entries.get(key) instanceof class_2495 a ? a.method_10588() : new int[0];
    }

    public boolean method_25928(String key) { return method_10561(key).length == 4; }

    public UUID method_25926(String key) {
        int[] a = method_10561(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }

    public class_2487 method_10543(class_2487 other) {
        for (Map.Entry<String, class_2520> e : other.entries.entrySet()) {
            if (e.getValue() instanceof class_2487 c && entries.get(e.getKey()) instanceof class_2487 mine) mine.method_10543(c);
            else entries.put(e.getKey(), e.getValue().method_10707());
        }
        return this;
    }

    @Override public byte method_10711() { return 10; }

    @Override public class_2520 method_10707() { return method_10553(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override public String method_10714() { return toString(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }

    @Override public int hashCode() { return entries.hashCode(); }

    @Override public String toString() {
        return entries.entrySet().stream()
                .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : class_2519.method_23256(e.getKey()).toString()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
