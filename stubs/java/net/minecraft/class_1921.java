// Stand-in for Minecraft's render layer (class_1921): a layer is known by its name only.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A layer here is just an interned name, without Minecraft's vertex format and draw state.
 */
public final class class_1921 {
    private static final Map<String, class_1921> LAYERS = new ConcurrentHashMap<>();
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    private static class_1921 named(String name) {
        return LAYERS.computeIfAbsent(name, class_1921::new);
    }

    public static class_1921 method_23577() {
        return named("solid");
    }

    public static class_1921 method_23579() {
        return named("cutout_mipped");
    }

    public static class_1921 method_23581() {
        return named("cutout");
    }

    public static class_1921 method_23578(class_2960 texture) {
        return named("entity_cutout_no_cull(" + texture + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}
