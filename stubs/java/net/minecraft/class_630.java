// Stand-in for Minecraft's model part (class_630): cubes and named children; rendering records each visible cube.
package net.minecraft;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Holds the part tree with cube corners only, and method_22698 reports cubes as text lines rather
 * than drawing textured quads as Minecraft does.
 */
public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_32085(class_5603 transform) {
        field_3657 = transform.field_27702;
        field_3656 = transform.field_27703;
        field_3655 = transform.field_27704;
        field_3654 = transform.field_27705;
        field_3675 = transform.field_27706;
        field_3674 = transform.field_27707;
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        render(matrices, vertices, light, overlay, "root");
    }

    private void render(class_4587 matrices, class_4588 vertices, int light, int overlay, String name) {
        if (!field_3665) return;
        matrices.method_22903();
        method_22703(matrices);
        Matrix4f pose = matrices.method_23760().method_23761();
        for (class_628 cube : field_3663) {
            // Only two opposite corners are transformed, so under rotation the reported box need
            // not be the cube's full extent; Minecraft transforms every vertex of every face.
            Vector3f min = pose.transformPosition(new Vector3f(cube.field_3645, cube.field_3644, cube.field_3643).div(16.0F));
            Vector3f max = pose.transformPosition(new Vector3f(cube.field_3648, cube.field_3647, cube.field_3646).div(16.0F));
            vertices.draw(String.format(Locale.ROOT, "part %s: box (%.3f, %.3f, %.3f) to (%.3f, %.3f, %.3f) light %d overlay %d",
                    name, Math.min(min.x, max.x), Math.min(min.y, max.y), Math.min(min.z, max.z),
                    Math.max(min.x, max.x), Math.max(min.y, max.y), Math.max(min.z, max.z), light, overlay));
        }
        field_3661.forEach((childName, child) -> child.render(matrices, vertices, light, overlay, childName));
        matrices.method_22909();
    }

    public static final class class_628 {
        public final float field_3645;
        public final float field_3644;
        public final float field_3643;
        public final float field_3648;
        public final float field_3647;
        public final float field_3646;

        public class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
            field_3645 = x;
            field_3644 = y;
            field_3643 = z;
            field_3648 = x + sizeX;
            field_3647 = y + sizeY;
            field_3646 = z + sizeZ;
        }
    }
}
