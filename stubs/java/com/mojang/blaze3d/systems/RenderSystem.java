// Stand-in for Minecraft's render system: nothing is drawn; the clear colour and every draw are recorded as lines.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RenderSystem {
    private static final List<String> RECORDED = new ArrayList<>();

    public static void clearColor(float red, float green, float blue, float alpha) {
        record(String.format(Locale.ROOT, "clear colour %.3f %.3f %.3f %.3f", red, green, blue, alpha));
    }

    public static void record(String line) {
        RECORDED.add(line);
    }

    public static List<String> take() {
        List<String> lines = new ArrayList<>(RECORDED);
        RECORDED.clear();
        return lines;
    }

    private RenderSystem() {
    }
}
