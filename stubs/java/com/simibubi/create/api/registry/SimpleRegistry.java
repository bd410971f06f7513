// Stand-in for Create's simple registry: values registered per key (e.g. boiler heaters per block).
package com.simibubi.create.api.registry;

import java.util.HashMap;
import java.util.Map;

public final class SimpleRegistry<K, V> {
    private final Map<K, V> values = new HashMap<>();

    public static <K, V> SimpleRegistry<K, V> create() { return new SimpleRegistry<>(); }

    public void register(K key, V value) {
        values.put(key, value);
    }

    public V get(K key) { return values.get(key); }
}
