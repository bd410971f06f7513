// Stand-in registry implementation behind every class_2378 of this host (not a Minecraft class).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public final class RegistryImpl<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final String tagFolder;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final List<T> rawIds = new ArrayList<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();

    public RegistryImpl(class_5321<? extends class_2378<T>> key, String defaultId, String tagFolder) {
        this.key = key;
        this.defaultId = defaultId == null ? null : new class_2960(defaultId);
        this.tagFolder = tagFolder;
    }

    public void add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
        rawIds.add(value);
    }

    public String tagFolder() { return tagFolder; }

    public void setTag(class_2960 id, Set<T> values) { tags.put(id, values); }

    public Map<class_2960, Set<T>> tags() { return tags; }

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

    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override public Optional<class_5321<T>> method_29113(T value) {
        class_2960 id = ids.get(value);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }

    @Override public Stream<T> method_10220() { return rawIds.stream(); }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableList(rawIds).iterator(); }

    @Override public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        T value = method_29107(key);
        return value == null ? Optional.empty() : Optional.of(new class_6880.class_6883<>(this, key, value));
    }

    @Override public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        List<class_6880<T>> entries = new ArrayList<>();
        for (T value : tagValues(tag)) entries.add(new class_6880.class_6883<>(this, method_29113(value).orElseThrow(), value));
        return entries;
    }

    @Override public boolean isIn(T value, class_6862<T> tag) { return tagValues(tag).contains(value); }

    @Override public Set<T> tagValues(class_6862<T> tag) {
        Set<T> values = tags.get(tag.comp_327());
        return values == null ? Set.of() : values;
    }

    public void resolveTags(Map<class_2960, List<String>> raw) {
        tags.clear();
        for (class_2960 id : raw.keySet()) resolve(id, raw, new LinkedHashSet<>());
    }

    private Set<T> resolve(class_2960 id, Map<class_2960, List<String>> raw, Set<class_2960> visiting) {
        if (tags.containsKey(id)) return tags.get(id);
        if (!visiting.add(id) || !raw.containsKey(id)) return Set.of();
        Set<T> values = Collections.newSetFromMap(new IdentityHashMap<>());
        for (String entry : raw.get(id)) {
            if (entry.startsWith("#")) values.addAll(resolve(new class_2960(entry.substring(1)), raw, visiting));
            else if (byId.containsKey(new class_2960(entry))) values.add(byId.get(new class_2960(entry)));
        }
        Set<T> result = Collections.unmodifiableSet(values);
        tags.put(id, result);
        return result;
    }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
