// Stand-in for Minecraft's BlockMirror (class_2415): LEFT_RIGHT flips north/south, FRONT_BACK flips east/west.
package net.minecraft;

public enum class_2415 {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    private class_2350.class_2351 flipped() {
        return this == LEFT_RIGHT ? class_2350.class_2351.field_11051 : this == FRONT_BACK ? class_2350.class_2351.field_11048 : null;
    }

    public class_2470 method_10345(class_2350 direction) {
        return direction.method_10166() == flipped() ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
