// Stand-in for Minecraft's sprite atlas (class_1059): sprites read from assets/<ns>/textures/<path>.png on the class path.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class class_1059 {
    public static final class_2960 field_5275 = new class_2960("minecraft", "textures/atlas/blocks.png");
    private static final Map<String, class_1058> SPRITES = new ConcurrentHashMap<>();

    public static class_1058 sprite(class_2960 atlas, class_2960 id) {
        return SPRITES.computeIfAbsent(atlas + " " + id, key -> new class_1058(load(id)));
    }

    private static class_7764 load(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/textures/" + id.method_12832() + ".png";
        try (InputStream in = class_1059.class.getClassLoader().getResourceAsStream(path)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) {
                int width = image.getWidth();
                int height = image.getHeight();
                return new class_7764(id, width, height, image.getRGB(0, 0, width, height, null, 0, width));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
        // A missing or undecodable image yields a uniformly filled 16×16 sprite, not Minecraft's
        // checkered missing texture.
        int[] opaque = new int[16 * 16];
        Arrays.fill(opaque, 0xFFFF00FF);
        return new class_7764(id, 16, 16, opaque);
    }

    private class_1059() {
    }
}
