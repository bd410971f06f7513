// Stand-in for Minecraft's State (class_2688): one combination of property values, shared and compared by identity.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final ImmutableMap<class_2769<?>, Comparable<?>> entries;
    private Map<class_2769<?>, Map<Comparable<?>, S>> withTable;

    protected class_2688(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    void link(Map<Map<class_2769<?>, Comparable<?>>, S> all) {
        withTable = new HashMap<>();
        for (class_2769<?> property : entries.keySet()) {
            Map<Comparable<?>, S> byValue = new HashMap<>();
            for (Object value : property.method_11898()) {
                Map<class_2769<?>, Comparable<?>> key = new HashMap<>(entries);
                key.put(property, (Comparable<?>) value);
                byValue.put((Comparable<?>) value, all.get(key));
            }
            withTable.put(property, byValue);
        }
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<Comparable<?>, S> byValue = withTable.get(property);
        if (byValue == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        S state = byValue.get(value);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        return state;
    }

    public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); }

    public ImmutableMap<class_2769<?>, Comparable<?>> method_11656() { return entries; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        if (entries.isEmpty()) return String.valueOf(owner);
        return owner + entries.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901((Comparable) e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
