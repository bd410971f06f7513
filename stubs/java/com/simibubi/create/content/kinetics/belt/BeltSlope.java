// Stand-in for Create's belt slope.
package com.simibubi.create.content.kinetics.belt;

import java.util.Locale;

import net.minecraft.class_3542;

public enum BeltSlope implements class_3542 {
    /**
     * Only HORIZONTAL here, unlike Create, which also has upward, downward, vertical and sideways
     * slopes.
     */
    HORIZONTAL;

    @Override
    public String method_15434() { return name().toLowerCase(Locale.ROOT); }
}
