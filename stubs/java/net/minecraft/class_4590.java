// Stand-in for Minecraft's affine transformation (class_4590): one 4×4 matrix.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_4590 {
    private final Matrix4f field_20900;

    public class_4590(Matrix4f matrix) {
        this.field_20900 = new Matrix4f(matrix);
    }

    public class_4590(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
        field_20900 = new Matrix4f();
        if (translation != null) field_20900.translate(translation);
        if (leftRotation != null) field_20900.rotate(leftRotation);
        if (scale != null) field_20900.scale(scale);
        if (rightRotation != null) field_20900.rotate(rightRotation);
    }

    /**
     * Makes a new identity on each call; the game returns one shared instance, so == comparisons
     * with it differ.
     */
    public static class_4590 method_22931() {
        return new class_4590(new Matrix4f());
    }

    public class_4590 method_22933(class_4590 other) {
        return new class_4590(new Matrix4f(field_20900).mul(other.field_20900));
    }

    public Matrix4f method_22936() {
        return new Matrix4f(field_20900);
    }
}
