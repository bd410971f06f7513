// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): advancements read from data/<ns>/advancements/**.json.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2989 {
    private Map<class_2960, class_161> advancements;

    public void load() {
        Map<class_2960, class_161> loaded = new LinkedHashMap<>();
        for (Map.Entry<String, URL> file : DataLoader.list("data").entrySet()) {
            String[] parts = file.getKey().split("/", 4);
            if (parts.length == 4 && parts[2].equals("advancements") && parts[3].endsWith(".json")) {
                class_2960 id = new class_2960(parts[1], parts[3].substring(0, parts[3].length() - 5));
                loaded.put(id, new class_161(id, requirements(DataLoader.readJson(file.getValue()).getAsJsonObject())));
            }
        }
        advancements = loaded;
    }

    private static String[][] requirements(JsonObject json) {
        List<String[]> requirements = new ArrayList<>();
        // Requirement names are not checked against the criteria, and a file with neither key
        // gives no requirements; the game rejects both.
        if (json.has("requirements")) {
            for (JsonElement group : json.getAsJsonArray("requirements")) {
                List<String> any = new ArrayList<>();
                for (JsonElement name : (JsonArray) group) any.add(name.getAsString());
                requirements.add(any.toArray(String[]::new));
            }
        } else if (json.has("criteria")) {
            for (String name : json.getAsJsonObject("criteria").keySet()) requirements.add(new String[] {name});
        }
        return requirements.toArray(String[][]::new);
    }

    private Map<class_2960, class_161> advancements() {
        if (advancements == null) load();
        return advancements;
    }

    public class_161 method_12896(class_2960 id) { return advancements().get(id); }
}
