// Stand-in for Minecraft's GameRules (class_1928): named rules, readable by key and settable by name.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1928 {
    public static final class_4313<class_4310> field_19387 = new class_4313<>("doFireTick");
    /**
     * Only doFireTick and randomTickSpeed exist here; Minecraft defines many more game rules, and
     * any other name makes set throw.
     */
    private final Map<String, String> values = new TreeMap<>(Map.of("doFireTick", "true", "randomTickSpeed", "3"));

    public boolean method_8355(class_4313<class_4310> key) { return Boolean.parseBoolean(values.get(key.method_20771())); }

    public String get(String name) { return values.get(name); }

    public void set(String name, String value) {
        String old = values.get(name);
        if (old == null) throw new IllegalArgumentException("Unknown game rule: " + name);
        boolean bool = old.equals("true") || old.equals("false");
        if (bool ? !value.equals("true") && !value.equals("false") : !value.matches("-?\\d+"))
            throw new IllegalArgumentException("Bad value for " + name + ": " + value);
        values.put(name, value);
    }

    public int randomTickSpeed() { return Integer.parseInt(values.get("randomTickSpeed")); }

    public static final class class_4313<T> {
        private final String name;

        class_4313(String name) { this.name = name; }

        public String method_20771() { return name; }

        @Override public String toString() { return name; }
    }

    public static final class class_4310 {
        private class_4310() {}
    }
}
