// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): the criteria a player was granted.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2985 {
    private final Map<class_161, class_167> progress = new LinkedHashMap<>();

    public boolean method_12878(class_161 advancement, String criterionName) {
        // Grants here give no rewards and no announcement, unlike the game.
        return method_12882(advancement).grant(criterionName);
    }

    public class_167 method_12882(class_161 advancement) {
        return progress.computeIfAbsent(advancement, class_167::new);
    }

    public Map<class_161, class_167> progressMap() { return progress; }
}
