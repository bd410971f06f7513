// Stand-in for Catnip's animation ticks: render time is the world's game time (no partial ticks in the stand-in).
package net.createmod.catnip.animation;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public final class AnimationTickHolder {
    public static float getRenderTime() {
        return getRenderTime(class_310.method_1551().field_1687);
    }

    public static float getRenderTime(class_1936 level) {
        return level instanceof class_1937 world ? world.method_8510() : 0;
    }

    private AnimationTickHolder() {
    }
}
