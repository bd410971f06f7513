// Stand-in for Minecraft's DamageTypes (class_8111): registry keys of the vanilla damage types.
package net.minecraft;

/**
 * Only nine keys are defined here, a subset of Minecraft's vanilla damage types.
 */
public final class class_8111 {
    public static final class_5321<class_8110> field_42331 = of("explosion");
    public static final class_5321<class_8110> field_42332 = of("player_explosion");
    public static final class_5321<class_8110> field_42335 = of("in_fire");
    public static final class_5321<class_8110> field_42337 = of("on_fire");
    public static final class_5321<class_8110> field_42338 = of("lava");
    public static final class_5321<class_8110> field_42339 = of("hot_floor");
    public static final class_5321<class_8110> field_42345 = of("fall");
    public static final class_5321<class_8110> field_42347 = of("out_of_world");
    public static final class_5321<class_8110> field_42360 = of("mob_attack");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960(id));
    }

    private class_8111() {}
}
