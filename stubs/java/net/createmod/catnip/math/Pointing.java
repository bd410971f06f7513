// Stand-in for Catnip's Pointing: a screen-relative direction (Ponder arrows, crafter block property).
package net.createmod.catnip.math;

import java.util.Locale;

import net.minecraft.class_3542;

public enum Pointing implements class_3542 {
    UP, DOWN, RIGHT;

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
