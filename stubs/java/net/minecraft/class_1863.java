// Stand-in for Minecraft's RecipeManager (class_1863): recipes read from data/<ns>/recipes/**.json through
package net.minecraft;

import com.google.gson.JsonObject;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private Map<class_2960, class_1860<?>> recipes;

    public void load() {
        Map<class_2960, class_1860<?>> loaded = new LinkedHashMap<>();
        for (Map.Entry<String, URL> file : DataLoader.list("data").entrySet()) {
            String[] parts = file.getKey().split("/", 4);
            if (parts.length < 4 || !parts[2].equals("recipes") || !parts[3].endsWith(".json")) continue;
            class_2960 id = new class_2960(parts[1], parts[3].substring(0, parts[3].length() - 5));
            try {
                JsonObject json = DataLoader.readJson(file.getValue()).getAsJsonObject();
                class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString()));
                // Unknown recipe types are skipped with only a debug message here; Minecraft
                // throws for an unsupported type and logs it as a parsing error.
                if (serializer == null) {
                    LOGGER.debug("Skipping recipe {} of unknown type {}", id, json.get("type"));
                    continue;
                }
                loaded.put(id, serializer.method_8121(id, json));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        }
        recipes = loaded;
        LOGGER.info("Loaded {} recipes", loaded.size());
    }

    private Map<class_2960, class_1860<?>> recipes() {
        if (recipes == null) load();
        return recipes;
    }

    public Collection<class_1860<?>> method_8126() { return Collections.unmodifiableCollection(recipes().values()); }
}
