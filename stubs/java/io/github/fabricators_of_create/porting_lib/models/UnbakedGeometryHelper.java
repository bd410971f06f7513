// Stand-in for Porting Lib's geometry helper: builds flat item elements from a sprite's pixels and bakes them to quads.
package io.github.fabricators_of_create.porting_lib.models;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_7764;
import net.minecraft.class_777;
import net.minecraft.class_783;
import net.minecraft.class_785;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class UnbakedGeometryHelper {
    public static List<class_785> createUnbakedItemElements(int layerIndex, class_7764 sprite) {
        List<class_785> elements = new ArrayList<>();
        elements.add(element(layerIndex, 0, 0, 16, 16, class_2350.field_11043, class_2350.field_11035));
        int width = sprite.method_45807();
        int height = sprite.method_45815();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!opaque(sprite, x, y)) continue;
                float x0 = x * 16.0F / width, x1 = (x + 1) * 16.0F / width;
                float y0 = 16 - (y + 1) * 16.0F / height, y1 = 16 - y * 16.0F / height;
                if (!opaque(sprite, x - 1, y)) elements.add(element(layerIndex, x0, y0, x1, y1, class_2350.field_11039));
                if (!opaque(sprite, x + 1, y)) elements.add(element(layerIndex, x0, y0, x1, y1, class_2350.field_11034));
                if (!opaque(sprite, x, y - 1)) elements.add(element(layerIndex, x0, y0, x1, y1, class_2350.field_11036));
                if (!opaque(sprite, x, y + 1)) elements.add(element(layerIndex, x0, y0, x1, y1, class_2350.field_11033));
            }
        }
        return elements;
    }

    public static List<class_785> createUnbakedItemMaskElements(int layerIndex, class_7764 mask) {
        List<class_785> elements = new ArrayList<>();
        int width = mask.method_45807();
        int height = mask.method_45815();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!opaque(mask, x, y)) continue;
                int start = x;
                while (x + 1 < width && opaque(mask, x + 1, y)) x++;
                elements.add(element(layerIndex, start * 16.0F / width, 16 - (y + 1) * 16.0F / height,
                        (x + 1) * 16.0F / width, 16 - y * 16.0F / height, class_2350.field_11043, class_2350.field_11035));
            }
        }
        return elements;
    }

    public static List<class_777> bakeElements(List<class_785> elements, Function<class_4730, class_1058> spriteGetter,
                                               class_3665 modelState, class_2960 modelLocation) {
        // Only the rotation of the model state is used; uv lock is ignored here, while vanilla
        // face baking honours it.
        Matrix4f rotation = modelState.method_3509().method_22936();
        List<class_777> quads = new ArrayList<>();
        for (class_785 element : elements) {
            element.field_4230.forEach((direction, face) -> {
                class_1058 sprite = spriteGetter.apply(new class_4730(class_1059.field_5275, new class_2960(face.field_4224)));
                quads.add(new class_777(corners(element, direction, rotation), face.field_4226, direction, sprite));
            });
        }
        return quads;
    }

    /**
     * Each quad gets twelve ints, only the x, y and z of four corners, with no uv, colour, light
     * or normal; vanilla baked quads hold eight ints for each vertex.
     */
    private static int[] corners(class_785 element, class_2350 direction, Matrix4f rotation) {
        float[] from = {element.field_4228.x, element.field_4228.y, element.field_4228.z};
        float[] to = {element.field_4231.x, element.field_4231.y, element.field_4231.z};
        int[] normal = {direction.method_10148(), direction.method_10164(), direction.method_10165()};
        int axis = normal[0] != 0 ? 0 : normal[1] != 0 ? 1 : 2;
        int a = (axis + 1) % 3, b = (axis + 2) % 3;
        int[] data = new int[12];
        for (int corner = 0; corner < 4; corner++) {
            float[] p = new float[3];
            p[axis] = normal[axis] > 0 ? to[axis] : from[axis];
            p[a] = corner == 1 || corner == 2 ? to[a] : from[a];
            p[b] = corner >= 2 ? to[b] : from[b];
            Vector3f v = rotation.transformPosition(new Vector3f(p[0], p[1], p[2]).div(16.0F).sub(0.5F, 0.5F, 0.5F)).add(0.5F, 0.5F, 0.5F);
            data[corner * 3] = Float.floatToRawIntBits(v.x);
            data[corner * 3 + 1] = Float.floatToRawIntBits(v.y);
            data[corner * 3 + 2] = Float.floatToRawIntBits(v.z);
        }
        return data;
    }

    private static class_785 element(int layer, float x0, float y0, float x1, float y1, class_2350... faces) {
        Map<class_2350, class_783> byDirection = new EnumMap<>(class_2350.class);
        for (class_2350 face : faces) byDirection.put(face, new class_783(layer, "layer" + layer));
        return new class_785(new Vector3f(x0, y0, 7.5F), new Vector3f(x1, y1, 8.5F), byDirection);
    }

    private static boolean opaque(class_7764 sprite, int x, int y) {
        return x >= 0 && y >= 0 && x < sprite.method_45807() && y < sprite.method_45815() && !sprite.method_45810(0, x, y);
    }

    private UnbakedGeometryHelper() {
    }
}
