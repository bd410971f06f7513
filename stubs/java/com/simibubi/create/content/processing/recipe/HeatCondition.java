// Stand-in for Create's heat condition: the heat a basin recipe needs from the burner below.
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import java.util.Locale;

public enum HeatCondition {
    NONE, HEATED, SUPERHEATED;

    public boolean testBlazeBurner(HeatLevel level) {
        return switch (this) {
            case NONE -> true;
            case HEATED -> level.isAtLeast(HeatLevel.FADING);
            case SUPERHEATED -> level == HeatLevel.SEETHING;
        };
    }

    public static HeatCondition deserialize(String name) {
        return valueOf(name.toUpperCase(Locale.ROOT));
    }
}
