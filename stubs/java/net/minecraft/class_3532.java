// Stand-in for Minecraft's MathHelper (class_3532): small numeric helpers.
package net.minecraft;

public final class class_3532 {
    public static float method_15374(float value) { return (float) Math.sin(value); }

    private class_3532() {}
}
