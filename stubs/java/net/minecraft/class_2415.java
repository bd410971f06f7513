// Stand-in for Minecraft's BlockMirror (class_2415): LEFT_RIGHT flips north/south, FRONT_BACK flips east/west.
package net.minecraft;

public enum class_2415 {
    field_11302,
    field_11300,
    field_11301;

    private class_2350.class_2351 flipped() {
        return this == field_11300 ? class_2350.class_2351.field_11051 : this == field_11301 ? class_2350.class_2351.field_11048 : null;
    }

    public class_2350 method_10343(class_2350 direction) {
        return direction.method_10166() == flipped() ? direction.method_10153() : direction;
    }

    public class_2470 method_10345(class_2350 direction) {
        return direction.method_10166() == flipped() ? class_2470.field_11464 : class_2470.field_11467;
    }
}
