// Stand-in for Minecraft's RegistryKeys (class_7924): keys of the registries the mod names.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));

    private class_7924() {}
}
