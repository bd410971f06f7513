// Stand-in registry implementation behind every class_2378 of this host (not a Minecraft class).
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class RegistryImpl<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final String tagFolder;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();

    public RegistryImpl(class_5321<? extends class_2378<T>> key, String defaultId, String tagFolder) {
        this.key = key;
        this.defaultId = defaultId == null ? null : new class_2960(defaultId);
        this.tagFolder = tagFolder;
    }

    /**
     * Adds are accepted at any time, unlike Minecraft's registries, which reject them once frozen.
     */
    public void add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
    }

    public String tagFolder() { return tagFolder; }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id != null ? id : defaultId;
    }

    @Override public T method_10223(class_2960 id) {
        T value = id == null ? null : byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    @Override public T method_29107(class_5321<T> key) { return key == null ? null : byId.get(key.method_29177()); }

    @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    @Override public Optional<class_5321<T>> method_29113(T value) {
        class_2960 id = ids.get(value);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    @Override public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        T value = method_29107(key);
        return value == null ? Optional.empty() : Optional.of(new class_6880.class_6883<>(this, key, value));
    }

    @Override public boolean isIn(T value, class_6862<T> tag) { return tagValues(tag).contains(value); }

    @Override public Set<T> tagValues(class_6862<T> tag) {
        Set<T> values = tags.get(tag.id());
        return values == null ? Set.of() : values;
    }

    public void resolveTags(Map<class_2960, List<String>> raw) {
        tags.clear();
        raw.forEach((id, entries) -> {
            Set<T> values = Collections.newSetFromMap(new IdentityHashMap<>());
            // Entries that are not registered ids are dropped silently, and # tag references are
            // never expanded, whereas Minecraft expands them and fails the load on a missing
            // required entry.
            for (String entry : entries) if (byId.containsKey(new class_2960(entry))) values.add(byId.get(new class_2960(entry)));
            tags.put(id, Collections.unmodifiableSet(values));
        });
    }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
