// Stand-in for Minecraft's baked quad (class_777): four positions (x, y, z as float bits), tint index and sprite.
package net.minecraft;

public class class_777 {
    private final int[] vertexData;
    private final int colorIndex;
    private final class_1058 sprite;

    public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite) {
        this.vertexData = vertexData;
        this.colorIndex = colorIndex;
        this.sprite = sprite;
    }

    public int[] method_3357() {
        return vertexData;
    }

    public int method_3359() {
        return colorIndex;
    }

    public class_1058 method_35788() {
        return sprite;
    }
}
