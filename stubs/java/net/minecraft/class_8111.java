// Stand-in for Minecraft's DamageTypes (class_8111): registry keys of the vanilla damage types.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_8110> field_42319 = of("mob_attack_no_aggro");
    public static final class_5321<class_8110> field_42320 = of("player_attack");
    public static final class_5321<class_8110> field_42321 = of("arrow");
    public static final class_5321<class_8110> field_42322 = of("trident");
    public static final class_5321<class_8110> field_42323 = of("mob_projectile");
    public static final class_5321<class_8110> field_42324 = of("fireworks");
    public static final class_5321<class_8110> field_42325 = of("fireball");
    public static final class_5321<class_8110> field_42326 = of("unattributed_fireball");
    public static final class_5321<class_8110> field_42327 = of("wither_skull");
    public static final class_5321<class_8110> field_42328 = of("thrown");
    public static final class_5321<class_8110> field_42329 = of("indirect_magic");
    public static final class_5321<class_8110> field_42330 = of("thorns");
    public static final class_5321<class_8110> field_42331 = of("explosion");
    public static final class_5321<class_8110> field_42332 = of("player_explosion");
    public static final class_5321<class_8110> field_42333 = of("sonic_boom");
    public static final class_5321<class_8110> field_42334 = of("bad_respawn_point");
    public static final class_5321<class_8110> field_42335 = of("in_fire");
    public static final class_5321<class_8110> field_42336 = of("lightning_bolt");
    public static final class_5321<class_8110> field_42337 = of("on_fire");
    public static final class_5321<class_8110> field_42338 = of("lava");
    public static final class_5321<class_8110> field_42339 = of("hot_floor");
    public static final class_5321<class_8110> field_42340 = of("in_wall");
    public static final class_5321<class_8110> field_42341 = of("cramming");
    public static final class_5321<class_8110> field_42342 = of("drown");
    public static final class_5321<class_8110> field_42343 = of("starve");
    public static final class_5321<class_8110> field_42344 = of("cactus");
    public static final class_5321<class_8110> field_42345 = of("fall");
    public static final class_5321<class_8110> field_42346 = of("fly_into_wall");
    public static final class_5321<class_8110> field_42347 = of("out_of_world");
    public static final class_5321<class_8110> field_42348 = of("generic");
    public static final class_5321<class_8110> field_42349 = of("magic");
    public static final class_5321<class_8110> field_42350 = of("wither");
    public static final class_5321<class_8110> field_42351 = of("dragon_breath");
    public static final class_5321<class_8110> field_42352 = of("dry_out");
    public static final class_5321<class_8110> field_42353 = of("sweet_berry_bush");
    public static final class_5321<class_8110> field_42354 = of("freeze");
    public static final class_5321<class_8110> field_42355 = of("stalagmite");
    public static final class_5321<class_8110> field_42356 = of("falling_block");
    public static final class_5321<class_8110> field_42357 = of("falling_anvil");
    public static final class_5321<class_8110> field_42358 = of("falling_stalactite");
    public static final class_5321<class_8110> field_42359 = of("sting");
    public static final class_5321<class_8110> field_42360 = of("mob_attack");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960(id));
    }

    private class_8111() {}
}
