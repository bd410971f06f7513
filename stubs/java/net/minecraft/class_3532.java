// Stand-in for Minecraft's MathHelper (class_3532): small numeric helpers.
package net.minecraft;

public final class class_3532 {
    public static float method_15374(float value) { return (float) Math.sin(value); }

    public static float method_15362(float value) { return (float) Math.cos(value); }

    public static float method_15355(float value) { return (float) Math.sqrt(value); }

    public static int method_15357(double value) { return (int) Math.floor(value); }

    public static int method_15384(double value) { return (int) Math.ceil(value); }

    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float method_15363(float value, float min, float max) { return Math.min(Math.max(value, min), max); }

    public static double method_15350(double value, double min, double max) { return Math.min(Math.max(value, min), max); }

    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    private class_3532() {}
}
