// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): advancements read from data/<ns>/advancements/**.json.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2989 {
    private Map<class_2960, class_161> advancements;

    public void load() {
        Map<class_2960, JsonObject> files = new LinkedHashMap<>();
        for (Map.Entry<String, URL> file : DataLoader.list("data").entrySet()) {
            String[] parts = file.getKey().split("/", 4);
            if (parts.length == 4 && parts[2].equals("advancements") && parts[3].endsWith(".json"))
                files.put(new class_2960(parts[1], parts[3].substring(0, parts[3].length() - 5)),
                        DataLoader.readJson(file.getValue()).getAsJsonObject());
        }
        Map<class_2960, class_161> loaded = new LinkedHashMap<>();
        for (class_2960 id : files.keySet()) build(id, files, loaded);
        advancements = loaded;
    }

    private class_161 build(class_2960 id, Map<class_2960, JsonObject> files, Map<class_2960, class_161> loaded) {
        if (loaded.containsKey(id) || !files.containsKey(id)) return loaded.get(id);
        JsonObject json = files.get(id);
        class_161 parent = json.has("parent") ? build(new class_2960(json.get("parent").getAsString()), files, loaded) : null;
        List<String[]> requirements = new ArrayList<>();
        if (json.has("requirements")) {
            for (JsonElement group : json.getAsJsonArray("requirements")) {
                List<String> any = new ArrayList<>();
                for (JsonElement name : (JsonArray) group) any.add(name.getAsString());
                requirements.add(any.toArray(String[]::new));
            }
        } else if (json.has("criteria")) {
            for (String name : json.getAsJsonObject("criteria").keySet()) requirements.add(new String[] {name});
        }
        class_161 advancement = new class_161(id, parent, requirements.toArray(String[][]::new));
        loaded.put(id, advancement);
        return advancement;
    }

    private Map<class_2960, class_161> advancements() {
        if (advancements == null) load();
        return advancements;
    }

    public class_161 method_12896(class_2960 id) { return advancements().get(id); }

    public Collection<class_161> method_12893() { return Collections.unmodifiableCollection(advancements().values()); }
}
