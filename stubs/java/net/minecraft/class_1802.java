// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod, Create and the data files use.
package net.minecraft;

/**
 * Registers only a chosen set of items, then the static block adds a plain block item for every
 * other vanilla block that still lacks one; Minecraft declares each item itself, many with their
 * own item classes.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = block("air");
    public static final class_1792 field_8550 = register("bucket", new class_1755(class_3612.field_15906, new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1755(class_3612.field_15910, bucket()));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1755(class_3612.field_15908, bucket()));
    public static final class_1792 field_8777 = simple("slime_ball");
    public static final class_1792 field_8620 = simple("iron_ingot");
    public static final class_1792 field_8695 = simple("gold_ingot");
    public static final class_1792 field_8477 = simple("diamond");
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793().method_24359()));
    public static final class_1792 field_22021 = register("netherite_scrap", new class_1792(new class_1792.class_1793().method_24359()));
    public static final class_1792 field_33400 = simple("raw_iron");
    public static final class_1792 field_8054 = simple("gunpowder");
    public static final class_1792 field_8155 = simple("quartz");
    public static final class_1792 field_8621 = simple("brick");
    public static final class_1792 field_8696 = simple("clay_ball");
    public static final class_1792 field_8725 = simple("redstone");
    public static final class_1792 field_8713 = simple("coal");
    public static final class_1792 field_41946 = simple("netherite_upgrade_smithing_template");
    public static final class_1792 field_8894 = simple("blaze_rod");
    public static final class_1792 field_8469 = simple("glass_bottle");
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_8699 = durable("iron_shovel", 250);
    public static final class_1792 field_8403 = durable("iron_pickaxe", 250);
    public static final class_1792 field_8475 = durable("iron_axe", 250);
    public static final class_1792 field_8609 = durable("iron_hoe", 250);
    public static final class_1792 field_8322 = durable("golden_shovel", 32);
    public static final class_1792 field_8335 = durable("golden_pickaxe", 32);
    public static final class_1792 field_8825 = durable("golden_axe", 32);
    public static final class_1792 field_8303 = durable("golden_hoe", 32);
    public static final class_1792 field_8250 = durable("diamond_shovel", 1561);
    public static final class_1792 field_8377 = durable("diamond_pickaxe", 1561);
    public static final class_1792 field_8556 = durable("diamond_axe", 1561);
    public static final class_1792 field_8527 = durable("diamond_hoe", 1561);
    public static final class_1792 field_22023 = durable("netherite_shovel", 2031);
    public static final class_1792 field_22024 = durable("netherite_pickaxe", 2031);
    public static final class_1792 field_22025 = durable("netherite_axe", 2031);
    public static final class_1792 field_22026 = durable("netherite_hoe", 2031);
    public static final class_1792 field_8660 = armor("iron_boots", class_1738.class_8051.field_41937, 15);
    public static final class_1792 field_20412 = block("cobblestone");
    public static final class_1792 field_8328 = block("netherrack");
    public static final class_1792 field_8280 = block("glass");

    static {
        simple("copper_ingot");
        simple("raw_copper");
        simple("stick");
        String[] metals = {"iron", "golden", "diamond", "netherite"}, pieces = {"helmet", "chestplate", "leggings", "boots"};
        int[] toolDurability = {250, 32, 1561, 2031}, armorFactor = {15, 7, 33, 37};
        for (int i = 0; i < metals.length; i++) {
            durable(metals[i] + "_sword", toolDurability[i]);
            for (class_1738.class_8051 type : class_1738.class_8051.values()) {
                String id = metals[i] + "_" + pieces[type.ordinal()];
                if (!class_7923.field_41178.method_10250(new class_2960(id))) armor(id, type, armorFactor[i]);
            }
        }
        block("tnt");
        for (class_2248 block : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (id.method_12836().equals("minecraft") && !class_1792.field_8003.containsKey(block) && !class_7923.field_41178.method_10250(id)
                    && !(block instanceof class_2404) && !(block instanceof class_2358))
                register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
        }
        class_7706.registerVanillaGroups();
    }

    private class_1802() {}

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }

    private static class_1792 simple(String id) { return register(id, new class_1792(new class_1792.class_1793())); }

    private static class_1792.class_1793 bucket() {
        return new class_1792.class_1793().method_7896(field_8550).method_7889(1);
    }

    private static class_1792 block(String id) {
        class_2960 blockId = new class_2960(id);
        if (!class_7923.field_41175.method_10250(blockId)) return simple(id);
        return register(id, new class_1747(class_7923.field_41175.method_10223(blockId), new class_1792.class_1793()));
    }

    /**
     * Tools and swords built here are plain items with only a durability, lacking the mining speed
     * and attack damage of Minecraft's tool and sword items.
     */
    private static class_1792 durable(String id, int durability) {
        class_1792.class_1793 settings = new class_1792.class_1793().method_7895(durability);
        return register(id, new class_1792(id.startsWith("netherite") ? settings.method_24359() : settings));
    }

    private static class_1792 armor(String id, class_1738.class_8051 type, int factor) {
        int base = switch (type) {
            case field_41937 -> 13;
            case field_41936 -> 15;
            case field_41935 -> 16;
            case field_41934 -> 11;
        };
        class_1792.class_1793 settings = new class_1792.class_1793().method_7895(base * factor);
        return register(id, new class_1738(type, id.startsWith("netherite") ? settings.method_24359() : settings));
    }
}
