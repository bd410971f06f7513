// Stand-in for Minecraft's DamageTypeTags (class_8103): damage type tags the mod checks.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42246 = method_48762("is_fire");

    private static class_6862<class_8110> method_48762(String id) {
        return class_6862.method_40092(class_7924.field_42534, new class_2960(id));
    }

    private class_8103() {}
}
