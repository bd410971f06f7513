// Stand-in for Minecraft's Advancement (class_161): an id, a parent and the criteria it requires.
package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_161 {
    private final class_2960 id;
    private final class_161 parent;
    private final String[][] requirements;

    public class_161(class_2960 id, class_161 parent, String[][] requirements) {
        this.id = id;
        this.parent = parent;
        this.requirements = requirements;
    }

    public class_2960 method_688() { return id; }

    public class_161 method_687() { return parent; }

    public String[][] method_680() { return requirements; }

    public Set<String> criterionNames() {
        Set<String> names = new LinkedHashSet<>();
        for (String[] any : requirements) names.addAll(Arrays.asList(any));
        return names;
    }

    @Override public String toString() { return "Advancement{" + id + "}"; }
}
