// Stand-in for Catnip's super byte buffer: a model with queued transforms, colour and light, recorded when rendered.
package net.createmod.catnip.render;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Vector3f;

public class SuperByteBuffer {
    private final String model;
    private final List<String> transforms = new ArrayList<>();
    private int color = -1;
    private int light = -1;

    public SuperByteBuffer(String model) {
        this.model = model;
    }

    /**
     * In this stub, translate and rotateCentered only store text and never change the model.
     * Catnip applies them to the buffer's transform.
     */
    public SuperByteBuffer translate(float x, float y, float z) {
        transforms.add(String.format(Locale.ROOT, "translate %.3f %.3f %.3f", x + 0.0F, y + 0.0F, z + 0.0F));
        return this;
    }

    public SuperByteBuffer rotateCentered(float radians, class_2350 axis) {
        transforms.add(String.format(Locale.ROOT, "rotate %.1f deg about %s", Math.toDegrees(radians), axis.method_10151()));
        return this;
    }

    public SuperByteBuffer color(int rgb) {
        color = rgb & 0xFFFFFF;
        return this;
    }

    public SuperByteBuffer light(int packedLight) {
        light = packedLight;
        return this;
    }

    /**
     * This stub draws one text line through the builder instead of the model's vertices. From the
     * pose it reads only the translation, by moving the origin through the matrix, and ignores
     * rotation and scale.
     */
    public void renderInto(class_4587 input, class_4588 builder) {
        Vector3f origin = input.method_23760().method_23761().transformPosition(new Vector3f());
        StringBuilder line = new StringBuilder(model).append(String.format(Locale.ROOT, " at %.3f %.3f %.3f", origin.x + 0.0F, origin.y + 0.0F, origin.z + 0.0F));
        transforms.forEach(t -> line.append(", ").append(t));
        if (color != -1) line.append(String.format(Locale.ROOT, ", colour #%06x", color));
        if (light != -1) line.append(", light ").append(light);
        builder.draw(line.toString());
        transforms.clear();
        color = -1;
        light = -1;
    }
}
