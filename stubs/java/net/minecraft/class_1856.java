// Stand-in for Minecraft's Ingredient (class_1856): a test matching any of a set of items or an item tag.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1799> stacks;

    private class_1856(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items).map(class_1799::new).filter(s -> !s.method_7960()).toList());
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(class_7923.field_41178.tagValues(tag).stream().map(class_1799::new).toList());
    }

    /**
     * An empty JSON array gives an empty ingredient, and an object with both tag and item takes
     * the tag; Minecraft throws a JSON parse error for both, and for an unknown item, where this
     * stub throws IllegalArgumentException.
     */
    public static class_1856 method_8102(JsonElement json) {
        List<class_1799> stacks = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : (JsonArray) json) stacks.addAll(method_8102(element).stacks);
            return new class_1856(stacks);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) return method_8106(class_6862.method_40092(class_7923.field_41178.method_30517(), new class_2960(object.get("tag").getAsString())));
        class_2960 id = new class_2960(object.get("item").getAsString());
        if (!class_7923.field_41178.method_10250(id)) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return method_8091(class_7923.field_41178.method_10223(id));
    }

    public class_1799[] method_8105() { return stacks.stream().map(class_1799::method_7972).toArray(class_1799[]::new); }

    public boolean method_8093(class_1799 stack) {
        if (stack == null) return false;
        if (stacks.isEmpty()) return stack.method_7960();
        for (class_1799 s : stacks) if (s.method_31574(stack.method_7909())) return true;
        return false;
    }

    @Override public boolean test(class_1799 stack) { return method_8093(stack); }

    @Override public String toString() { return "Ingredient" + stacks; }
}
