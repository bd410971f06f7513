// Stand-in for Porting Lib's simple model state: a fixed rotation and uv lock.
package io.github.fabricators_of_create.porting_lib.models.geometry;

import net.minecraft.class_3665;
import net.minecraft.class_4590;

public final class SimpleModelState implements class_3665 {
    private final class_4590 transformation;
    private final boolean uvLocked;

    public SimpleModelState(class_4590 transformation, boolean uvLocked) {
        this.transformation = transformation;
        this.uvLocked = uvLocked;
    }

    @Override
    public class_4590 method_3509() {
        return transformation;
    }

    @Override
    public boolean method_3512() {
        return uvLocked;
    }
}
