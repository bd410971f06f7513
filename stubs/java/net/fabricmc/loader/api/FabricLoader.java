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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private Path configDir = Path.of("run", "config");
    /**
     * Loaded mods are just this fixed set, edited by setModLoaded, not the mods Fabric Loader
     * actually finds.
     */
    private final Set<String> loadedMods = new HashSet<>(Set.of("minecraft", "fabricloader", "fabric", "fabric-api", "create", "simulated"));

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

    public boolean isModLoaded(String id) {
        return loadedMods.contains(id);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(key)) continue;
                    // Entries must be plain class names with a no-argument constructor, while
                    // Fabric Loader also allows adapter objects and member references.
                    for (JsonElement value : entrypoints.getAsJsonArray(key)) result.add(type.cast(instantiate(value.getAsString())));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read fabric.mod.json", e);
        }
        return result;
    }

    public void setConfigDir(Path dir) {
        configDir = dir;
    }

    public void setModLoaded(String id, boolean loaded) {
        if (loaded) loadedMods.add(id); else loadedMods.remove(id);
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
