// Stand-in for Minecraft's StateManager (class_2689): builds every state of a block or fluid up front.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class class_2689<O, S extends class_2688<O, S>> {
    private final Map<String, class_2769<?>> properties;
    private final ImmutableList<S> states;

    private class_2689(Function<O, S> defaultStateGetter, O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos)
                for (Object value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
                    extended.put(property, (Comparable<?>) value);
                    next.add(extended);
                }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, ImmutableMap.copyOf(combo));
            all.put(new HashMap<>(combo), state);
            list.add(state);
        }
        for (S state : list) state.link(all);
        this.states = ImmutableList.copyOf(list);
    }

    public S method_11664() { return states.get(0); }

    public class_2769<?> method_11663(String name) { return properties.get(name); }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> namedProperties = new TreeMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are rejected here; the game's builder also rejects property names
         * and value names outside lowercase letters, digits and underscore, and properties with
         * fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                if (namedProperties.containsKey(property.method_11899()))
                    throw new IllegalArgumentException(owner + " has duplicate property " + property.method_11899());
                namedProperties.put(property.method_11899(), property);
            }
            return this;
        }

        /**
         * defaultStateGetter is unused here; the game uses it to build the state codec.
         */
        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
            return new class_2689<>(defaultStateGetter, owner, factory, namedProperties);
        }
    }

    public interface class_2691<O, S> {
        S create(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries);
    }
}
