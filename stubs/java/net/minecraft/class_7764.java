// Stand-in for Minecraft's sprite contents (class_7764): a texture's id, size and pixels.
package net.minecraft;

/**
 * method_45810 ignores its frame argument, which Minecraft uses to pick the animation frame.
 */
public final class class_7764 {
    private final class_2960 field_40536;
    private final int field_40537;
    private final int field_40538;
    private final int[] argb;

    public class_7764(class_2960 id, int width, int height, int[] argb) {
        this.field_40536 = id;
        this.field_40537 = width;
        this.field_40538 = height;
        this.argb = argb;
    }

    public class_2960 method_45816() {
        return field_40536;
    }

    public int method_45807() {
        return field_40537;
    }

    public int method_45815() {
        return field_40538;
    }

    public boolean method_45810(int frame, int x, int y) {
        return (argb[y * field_40537 + x] >>> 24) == 0;
    }
}
