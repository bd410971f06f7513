// Stand-in for Minecraft's BlockSoundGroup (class_2498): the sounds of a block material.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11526 = of("sand");
    public static final class_2498 field_11529 = of("gravel");
    public static final class_2498 field_11533 = of("metal");
    public static final class_2498 field_11537 = of("glass");
    public static final class_2498 field_11544 = of("stone");
    public static final class_2498 field_11545 = of("slime");
    public static final class_2498 field_11547 = of("wood");
    public static final class_2498 field_11548 = of("snow");
    public static final class_2498 field_22145 = of("netherrack");
    public static final class_2498 field_29033 = of("deepslate");
    public final float field_11540;
    public final float field_11539;
    private final class_3414 field_11546;
    private final class_3414 field_11527;
    private final class_3414 field_11536;
    private final class_3414 field_11530;
    private final class_3414 field_11541;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11540 = volume;
        this.field_11539 = pitch;
        this.field_11546 = breakSound;
        this.field_11527 = stepSound;
        this.field_11536 = placeSound;
        this.field_11530 = hitSound;
        this.field_11541 = fallSound;
    }

    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String group, String action) {
        return class_3414.method_47908(new class_2960("block." + group + "." + action));
    }

    public float method_10597() { return field_11540; }

    public float method_10599() { return field_11539; }

    public class_3414 method_10595() { return field_11546; }

    public class_3414 method_10594() { return field_11527; }

    public class_3414 method_10598() { return field_11536; }

    public class_3414 method_10596() { return field_11530; }

    public class_3414 method_10593() { return field_11541; }
}
