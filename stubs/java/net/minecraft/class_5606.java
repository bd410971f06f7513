// Stand-in for Minecraft's model part builder (class_5606): collects the cubes of one part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft, method_32101 drops the texture offset that later cubes would use.
 */
public final class class_5606 {
    private final List<class_630.class_628> field_27719 = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int textureX, int textureY) {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        field_27719.add(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }

    public List<class_630.class_628> method_32107() {
        return List.copyOf(field_27719);
    }
}
