// Stand-in for Minecraft's AdvancementProgress (class_167): which criteria of an advancement are obtained.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_167 {
    private final class_161 advancement;
    private final Set<String> obtained = new LinkedHashSet<>();

    public class_167(class_161 advancement) {
        this.advancement = advancement;
    }

    boolean grant(String criterion) {
        return advancement.criterionNames().contains(criterion) && obtained.add(criterion);
    }

    /**
     * With no requirements this returns true, while Minecraft returns false.
     */
    public boolean method_740() {
        for (String[] any : advancement.method_680()) {
            boolean met = false;
            for (String name : any) met |= obtained.contains(name);
            if (!met) return false;
        }
        return true;
    }
}
