// Stand-in for Minecraft's model element (class_785): a box from/to (in 1/16 block) with faces by direction.
package net.minecraft;

import java.util.Map;

import org.joml.Vector3f;

public final class class_785 {
    public final Vector3f field_4228;
    public final Vector3f field_4231;
    public final Map<class_2350, class_783> field_4230;

    public class_785(Vector3f from, Vector3f to, Map<class_2350, class_783> faces) {
        this.field_4228 = from;
        this.field_4231 = to;
        this.field_4230 = faces;
    }
}
