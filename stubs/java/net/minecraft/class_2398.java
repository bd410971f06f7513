// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particles the mod and scenes emit.
package net.minecraft;

public final class class_2398 {
    /**
     * Holds only a few vanilla particle types; Minecraft's ParticleTypes has many more.
     */
    public static final class_2400 field_11202 = register("bubble");
    public static final class_2400 field_11204 = register("cloud");
    public static final class_2400 field_11236 = register("explosion");
    public static final class_2400 field_11240 = register("flame");
    public static final class_2400 field_22246 = register("soul_fire_flame");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_17909 = register("flash");
    public static final class_2400 field_18304 = register("falling_lava");
    public static final class_2400 field_11201 = register("heart");
    public static final class_2396<class_2392> ITEM = class_2378.method_10230(class_7923.field_41180, new class_2960("item"),
            new class_2396<class_2392>(false) { });

    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false));
    }

    private class_2398() {}
}
