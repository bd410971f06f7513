// Stand-in for Minecraft's JSON model (class_793): textures, ambient occlusion, gui light and display read from
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joml.Vector3f;

/**
 * Only textures, ambient occlusion, gui light and display are read, from classpath resources, with
 * parents loaded the same way; a missing file gives null. Minecraft also reads elements and
 * overrides and loads through its resource manager.
 */
public class class_793 {
    private final class_793 field_4253;
    private final Map<String, String> field_4251 = new HashMap<>();
    private final Boolean field_4244;
    private final class_4751 field_21857;
    private final Map<class_811, class_804> display = new EnumMap<>(class_811.class);

    private class_793(class_793 parent, JsonObject json) {
        this.field_4253 = parent;
        if (json.has("textures")) {
            json.getAsJsonObject("textures").entrySet().forEach(e -> field_4251.put(e.getKey(), e.getValue().getAsString()));
        }
        this.field_4244 = json.has("ambientocclusion") ? json.get("ambientocclusion").getAsBoolean() : null;
        this.field_21857 = json.has("gui_light") ? class_4751.method_24300(json.get("gui_light").getAsString()) : null;
        JsonObject shown = json.has("display") ? json.getAsJsonObject("display") : new JsonObject();
        for (class_811 mode : class_811.values()) {
            if (!shown.has(mode.name)) continue;
            JsonObject t = shown.getAsJsonObject(mode.name);
            // Translation and scale are not clamped here; Minecraft limits translation to -5
            // through 5 after dividing by 16, and scale to -4 through 4.
            display.put(mode, new class_804(vector(t, "rotation", 0), vector(t, "translation", 0).div(16.0F), vector(t, "scale", 1)));
        }
    }

    private static Vector3f vector(JsonObject json, String key, float fallback) {
        if (!json.has(key)) return new Vector3f(fallback);
        JsonArray a = json.getAsJsonArray(key);
        return new Vector3f(a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat());
    }

    public static JsonObject json(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json";
        try (InputStream in = class_793.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }

    public static class_793 load(class_2960 id) {
        JsonObject json = json(id);
        if (json == null) return null;
        class_793 parent = json.has("parent") ? load(new class_2960(json.get("parent").getAsString())) : null;
        return new class_793(parent, json);
    }

    private String texture(String key) {
        String value = field_4251.get(key);
        return value != null || field_4253 == null ? value : field_4253.texture(key);
    }

    public class_4730 method_24077(String name) {
        String value = name;
        for (int depth = 0; value != null && depth < 16 && (depth == 0 || value.startsWith("#")); depth++) {
            value = texture(value.startsWith("#") ? value.substring(1) : value);
        }
        return new class_4730(class_1059.field_5275, new class_2960(value == null || value.startsWith("#") ? "minecraft:missingno" : value));
    }

    public boolean method_3444() {
        return field_4244 != null ? field_4244 : field_4253 == null || field_4253.method_3444();
    }

    public class_4751 method_24298() {
        return field_21857 != null ? field_21857 : field_4253 != null ? field_4253.method_24298() : class_4751.field_21859;
    }

    public class_809 method_3443() {
        Map<class_811, class_804> all = new EnumMap<>(class_811.class);
        for (class_793 model = this; model != null; model = model.field_4253) {
            model.display.forEach(all::putIfAbsent);
        }
        return new class_809(all);
    }

    public enum class_4751 {
        field_21858("front"),
        field_21859("side");

        private final String name;

        class_4751(String name) {
            this.name = name;
        }

        public static class_4751 method_24300(String name) {
            for (class_4751 light : values()) if (light.name.equals(name)) return light;
            throw new IllegalArgumentException("Invalid gui light: " + name);
        }

        public boolean method_24299() {
            return this == field_21859;
        }
    }
}
