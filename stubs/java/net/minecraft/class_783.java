// Stand-in for Minecraft's model element face (class_783): its tint index and texture key.
package net.minecraft;

public final class class_783 {
    public final int field_4226;
    public final String field_4224;

    public class_783(int tintIndex, String textureId) {
        this.field_4226 = tintIndex;
        this.field_4224 = textureId;
    }
}
