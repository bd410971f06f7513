// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod and host play.
package net.minecraft;

/**
 * Only eight sounds exist here; Minecraft's SoundEvents declares many more.
 */
public final class class_3417 {
    public static final class_3414 ITEM_BUCKET_EMPTY = register("item.bucket.empty");
    public static final class_3414 ITEM_BUCKET_FILL = register("item.bucket.fill");
    public static final class_3414 field_15010 = register("item.bucket.empty_lava");
    public static final class_3414 field_15202 = register("item.bucket.fill_lava");
    public static final class_3414 field_15152 = register("entity.generic.explode");
    public static final class_3414 field_14559 = register("block.anvil.use");
    public static final class_3414 field_14821 = register("entity.generic.burn");
    public static final class_3414 field_15148 = register("entity.slime.squish_small");

    private static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, new class_2960(id), class_3414.of(new class_2960(id)));
    }

    private class_3417() {}
}
