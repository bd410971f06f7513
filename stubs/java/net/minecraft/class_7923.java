// Stand-in for Minecraft's Registries (class_7923): the static registries of this host.
package net.minecraft;

/**
 * Only a few registries exist here, and method_47476 fills them by loading classes, without the
 * freezing and validation that Minecraft's bootstrap does.
 */
public final class class_7923 {
    public static final RegistryImpl<class_2378<?>> field_41167 = new RegistryImpl<>(class_5321.method_29180(new class_2960("root")), null, null);
    public static final class_7922<class_2248> field_41175 = create("block", "air", "blocks");
    public static final class_7922<class_3611> field_41173 = create("fluid", "empty", "fluids");
    public static final class_7922<class_1792> field_41178 = create("item", "air", "items");
    public static final class_7922<class_1299<?>> field_41177 = create("entity_type", "pig", "entity_types");
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type", null, null);
    public static final class_2378<class_3414> field_41172 = create("sound_event", null, null);
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null, null);
    public static final class_2378<class_1761> field_44687 = create("item_group", null, null);
    public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer", null, null);

    private static <T> RegistryImpl<T> create(String id, String defaultId, String tagFolder) {
        RegistryImpl<T> registry = new RegistryImpl<>(class_5321.method_29180(new class_2960(id)), defaultId, tagFolder);
        field_41167.add(new class_2960(id), registry);
        return registry;
    }

    private static boolean bootstrapped;

    public static synchronized void method_47476() {
        if (bootstrapped) return;
        bootstrapped = true;
        for (String name : new String[] {"class_3612", "class_2246", "class_2591", "class_3417", "class_2398",
                "class_8111", "class_1802", "class_1299"}) {
            try {
                Class.forName("net.minecraft." + name, true, class_7923.class.getClassLoader());
            } catch (ClassNotFoundException e) {
            }
        }
        DataLoader.registerVanillaDamageTypes();
    }

    private class_7923() {}
}
