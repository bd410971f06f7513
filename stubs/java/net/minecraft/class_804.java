// Stand-in for Minecraft's display transformation (class_804): rotation (degrees), translation and scale.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    public final Vector3f field_4287;
    public final Vector3f field_4286;
    public final Vector3f field_4285;

    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.field_4287 = rotation;
        this.field_4286 = translation;
        this.field_4285 = scale;
    }

    public void method_23075(boolean leftHanded, class_4587 matrices) {
        if (this == field_4284) return;
        float mirror = leftHanded ? -1.0F : 1.0F;
        matrices.method_46416(mirror * field_4286.x, field_4286.y, field_4286.z);
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(field_4287.x),
                (float) Math.toRadians(mirror * field_4287.y), (float) Math.toRadians(mirror * field_4287.z)));
        matrices.method_22905(field_4285.x, field_4285.y, field_4285.z);
    }
}
