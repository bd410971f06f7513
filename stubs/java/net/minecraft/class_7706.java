// Stand-in for Minecraft's ItemGroups (class_7706): the vanilla tab of shovels, pickaxes, axes, hoes and buckets.
package net.minecraft;

/**
 * Only one vanilla tab is registered, holding twenty items; Minecraft registers every vanilla tab
 * and fills the tools tab with many more.
 */
public final class class_7706 {
    public static final class_5321<class_1761> field_41060 = class_5321.method_29179(
            class_5321.method_29180(new class_2960("item_group")), new class_2960("tools_and_utilities"));

    private class_7706() {}

    static void registerVanillaGroups() {
        if (class_7923.field_44687.method_29107(field_41060) != null) return;
        class_2378.method_10230(class_7923.field_44687, field_41060.method_29177(),
                new class_1761.class_7913(class_1761.class_7915.field_41049, 0)
                        .method_47321(class_2561.method_43471("itemGroup.tools"))
                        .method_47320(() -> new class_1799(class_1802.field_8475))
                        .method_47317((context, entries) -> {
                            for (class_1792 item : new class_1792[] {
                                    class_1802.field_8699, class_1802.field_8403, class_1802.field_8475, class_1802.field_8609,
                                    class_1802.field_8322, class_1802.field_8335, class_1802.field_8825, class_1802.field_8303,
                                    class_1802.field_8250, class_1802.field_8377, class_1802.field_8556, class_1802.field_8527,
                                    class_1802.field_22023, class_1802.field_22024, class_1802.field_22025, class_1802.field_22026,
                                    class_1802.field_8884, class_1802.field_8550, class_1802.field_8705, class_1802.field_8187})
                                entries.method_45421(item);
                        })
                        .method_47324());
    }
}
