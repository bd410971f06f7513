// Stand-in for Minecraft's Advancement (class_161): an id and the criteria it requires.
package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * criterionNames() is not in Minecraft's class, which gives criteria as a map.
 */
public class class_161 {
    private final class_2960 id;
    private final String[][] requirements;

    public class_161(class_2960 id, String[][] requirements) {
        this.id = id;
        this.requirements = requirements;
    }

    public class_2960 method_688() { return id; }

    public String[][] method_680() { return requirements; }

    public Set<String> criterionNames() {
        Set<String> names = new LinkedHashSet<>();
        for (String[] any : requirements) names.addAll(Arrays.asList(any));
        return names;
    }

    @Override public String toString() { return "Advancement{" + id + "}"; }
}
