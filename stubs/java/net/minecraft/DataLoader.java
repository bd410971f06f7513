// Stand-in data loading of this host (not a Minecraft class): classpath resources, tags,
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public final class DataLoader {
    public static final RegistryImpl<class_8110> DAMAGE_TYPES = new RegistryImpl<>(class_7924.field_42534, null, "damage_type");
    private static Map<String, String> translations;

    public static Map<String, URL> list(String folder) {
        Map<String, URL> found = new TreeMap<>();
        try {
            ClassLoader loader = DataLoader.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources(folder);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!root.getProtocol().equals("file")) continue;
                Path base = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                        found.putIfAbsent(folder + "/" + base.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot list classpath folder " + folder, e);
        }
        return found;
    }

    public static JsonElement readJson(URL url) {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void loadAll() {
        class_7923.method_47476();
        Map<String, URL> data = list("data");
        for (Map.Entry<String, URL> e : data.entrySet()) {
            String[] parts = e.getKey().split("/", 4);
            if (parts.length == 4 && parts[2].equals("damage_type") && parts[3].endsWith(".json")) {
                class_2960 id = new class_2960(parts[1], parts[3].substring(0, parts[3].length() - 5));
                JsonObject json = readJson(e.getValue()).getAsJsonObject();
                if (!DAMAGE_TYPES.method_10250(id))
                    DAMAGE_TYPES.add(id, new class_8110(json.get("message_id").getAsString()));
            }
        }
        loadTags(DAMAGE_TYPES, data, vanillaDamageTags());
        for (class_2378<?> registry : class_7923.field_41167)
            if (registry instanceof RegistryImpl<?> impl && impl.tagFolder() != null) loadTags(impl, data, Map.of());
        translations = null;
    }

    private static void loadTags(RegistryImpl<?> registry, Map<String, URL> data, Map<class_2960, List<String>> builtIn) {
        Map<class_2960, List<String>> raw = new HashMap<>();
        builtIn.forEach((id, values) -> raw.put(id, new ArrayList<>(values)));
        for (Map.Entry<String, URL> e : data.entrySet()) {
            String[] parts = e.getKey().split("/", 5);
            if (parts.length < 5 || !parts[2].equals("tags") || !parts[3].equals(registry.tagFolder()) || !parts[4].endsWith(".json"))
                continue;
            class_2960 id = new class_2960(parts[1], parts[4].substring(0, parts[4].length() - 5));
            JsonObject json = readJson(e.getValue()).getAsJsonObject();
            List<String> values = raw.computeIfAbsent(id, k -> new ArrayList<>());
            // Values from every matching file are appended because the replace flag is never read,
            // unlike Minecraft, where replace: true discards entries from earlier packs.
            for (JsonElement value : json.getAsJsonArray("values")) values.add(value.getAsString());
        }
        registry.resolveTags(raw);
    }

    private static Map<class_2960, List<String>> vanillaDamageTags() {
        // This built-in is_fire tag has only four entries, while vanilla's also lists the fireball
        // damage types.
        return Map.of(new class_2960("is_fire"), List.of("in_fire", "on_fire", "lava", "hot_floor"));
    }

    static void registerVanillaDamageTypes() {
        // Only these ten damage types are built in, far fewer than vanilla registers, so any other
        // type needs a data file under damage_type or an explicit add.
        String[][] types = {
                {"in_fire", "inFire"}, {"on_fire", "onFire"}, {"lava", "lava"}, {"hot_floor", "hotFloor"}, {"fall", "fall"},
                {"out_of_world", "outOfWorld"}, {"generic", "generic"}, {"mob_attack", "mob"}, {"explosion", "explosion"},
                {"player_explosion", "explosion.player"}};
        for (String[] type : types)
            if (!DAMAGE_TYPES.method_10250(new class_2960(type[0])))
                DAMAGE_TYPES.add(new class_2960(type[0]), new class_8110(type[1]));
    }

    public static synchronized String translate(String key) {
        if (translations == null) {
            Map<String, String> loaded = new HashMap<>();
            for (Map.Entry<String, URL> e : list("assets").entrySet())
                if (e.getKey().endsWith("/lang/en_us.json"))
                    readJson(e.getValue()).getAsJsonObject().entrySet()
                            .forEach(t -> loaded.putIfAbsent(t.getKey(), t.getValue().getAsString()));
            translations = loaded;
        }
        return translations.get(key);
    }

    private DataLoader() {}
}
