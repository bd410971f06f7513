// Stand-in for Minecraft's model bake settings (class_3665): the rotation and uv lock a model is baked with.
package net.minecraft;

public interface class_3665 {
    default class_4590 method_3509() {
        return class_4590.method_22931();
    }

    default boolean method_3512() {
        return false;
    }
}
