// Stand-in for Create's belt part: where along the belt a segment sits.
package com.simibubi.create.content.kinetics.belt;

import java.util.Locale;

import net.minecraft.class_3542;

public enum BeltPart implements class_3542 {
    START, MIDDLE, END;

    @Override
    public String method_15434() { return name().toLowerCase(Locale.ROOT); }
}
