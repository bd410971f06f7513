// Stand-in for Fabric Loader's API: the config folder, which mods are loaded, and the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private Path configDir = Path.of("run", "config");
    private final Set<String> loadedMods = new HashSet<>(Set.of("minecraft", "fabricloader", "fabric", "fabric-api", "create", "simulated"));
    private final Map<String, List<String>> entrypointClasses = new HashMap<>();
    private final Map<String, Object> instances = new HashMap<>();
    private boolean scanned;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return configDir;
    }

    public synchronized boolean isModLoaded(String id) {
        scan();
        return loadedMods.contains(id);
    }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        scan();
        List<T> result = new ArrayList<>();
        for (String name : entrypointClasses.getOrDefault(key, List.of())) {
            Object instance = instances.computeIfAbsent(name, FabricLoader::instantiate);
            result.add(type.cast(instance));
        }
        return result;
    }

    public void setConfigDir(Path dir) {
        configDir = dir;
    }

    public synchronized void setModLoaded(String id, boolean loaded) {
        scan();
        if (loaded) loadedMods.add(id); else loadedMods.remove(id);
    }

    private void scan() {
        if (scanned) return;
        scanned = true;
        try {
            Enumeration<URL> mods = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            for (URL url : Collections.list(mods)) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    loadedMods.add(mod.get("id").getAsString());
                    if (!mod.has("entrypoints")) continue;
                    for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
                        for (JsonElement value : entry.getValue().getAsJsonArray()) {
                            String name = value.isJsonObject() ? value.getAsJsonObject().get("value").getAsString() : value.getAsString();
                            entrypointClasses.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(name);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read fabric.mod.json", e);
        }
    }

    private static Object instantiate(String name) {
        try {
            return Class.forName(name, true, FabricLoader.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + name, e);
        }
    }

    private FabricLoader() {
    }
}
