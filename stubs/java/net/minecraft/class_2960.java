// Stand-in for Minecraft's Identifier (class_2960): a "namespace:path" id.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        // Bad characters throw IllegalArgumentException here; the game throws its own
        // InvalidIdentifierException.
        if (!valid(namespace, "a-z0-9_.-") || !valid(path, "a-z0-9_.\\-/"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        // A leading colon leaves an empty namespace here; the game falls back to minecraft then.
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft",
                id.indexOf(':') >= 0 ? id.substring(id.indexOf(':') + 1) : id);
    }

    private static boolean valid(String s, String chars) {
        return s != null && s.matches("[" + chars + "]*");
    }

    public static class_2960 tryParse(String id) {
        try {
            return new class_2960(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String method_12836() { return namespace; }

    public String method_12832() { return path; }

    @Override public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public int compareTo(class_2960 o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
