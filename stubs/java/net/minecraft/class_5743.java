// Stand-in for Minecraft's DustColorTransitionParticleEffect (class_5743): dust fading between two colours.
package net.minecraft;

import org.joml.Vector3f;

/**
 * The scale is stored unclamped, unlike Minecraft, which limits dust scale to 0.01 through 4.
 */
public class class_5743 implements class_2394 {
    private static final class_2396<class_5743> TYPE = class_2378.method_10230(class_7923.field_41180,
            new class_2960("dust_color_transition"), new class_2396<class_5743>(false) {});
    private final Vector3f fromColor;
    private final Vector3f toColor;
    private final float scale;

    public class_5743(Vector3f fromColor, Vector3f toColor, float scale) {
        this.fromColor = new Vector3f(fromColor);
        this.toColor = new Vector3f(toColor);
        this.scale = scale;
    }

    @Override public class_2396<class_5743> method_10295() { return TYPE; }

    @Override public String toString() {
        return TYPE + " " + fromColor.x + " " + fromColor.y + " " + fromColor.z + " " + scale + " " + toColor.x + " " + toColor.y + " " + toColor.z;
    }
}
