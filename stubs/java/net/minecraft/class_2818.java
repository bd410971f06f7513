// Stand-in for Minecraft's WorldChunk (class_2818): a column of sections from y -64 to 319 plus its block entities.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 {
    public static final int BOTTOM_Y = -64;
    public static final int SECTIONS = 24;
    private final class_1937 world;
    private final class_1923 pos;
    private final class_2826[] sections = new class_2826[SECTIONS];
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    public class_2818(class_1937 world, class_1923 pos) {
        this.world = world;
        this.pos = pos;
        for (int i = 0; i < SECTIONS; i++) sections[i] = new class_2826();
    }

    public class_1923 method_12004() { return pos; }

    public class_2826[] method_12006() { return sections; }

    public int method_31607() { return BOTTOM_Y; }

    public class_2680 method_8320(class_2338 p) {
        int i = (p.method_10264() - BOTTOM_Y) >> 4;
        if (i < 0 || i >= SECTIONS) return class_2246.field_10124.method_9564();
        return sections[i].method_12254(p.method_10263(), p.method_10264(), p.method_10260());
    }

    class_2680 setState(class_2338 p, class_2680 state) {
        int i = (p.method_10264() - BOTTOM_Y) >> 4;
        if (i < 0 || i >= SECTIONS) return null;
        return sections[i].setBlockState(p.method_10263(), p.method_10264(), p.method_10260(), state);
    }

    /** A new chunk object with the same block states and no block entities, as a chunk read back from a save. */
    public class_2818 copy() {
        class_2818 copy = new class_2818(world, pos);
        for (int i = 0; i < SECTIONS; i++) {
            if (sections[i].isEmpty()) continue;
            for (int n = 0; n < 4096; n++) copy.sections[i].setBlockState(n & 15, n >> 8, n >> 4, sections[i].method_12254(n & 15, n >> 8, n >> 4));
        }
        return copy;
    }
}
