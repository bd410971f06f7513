// Stand-in for Minecraft's biped model (class_572): the two leg parts and the child flag.
package net.minecraft;

public class class_572<T extends class_1309> {
    public final class_630 field_3397;
    public final class_630 field_3392;
    public boolean field_3448;

    public class_572(class_630 root) {
        this.field_3397 = root.method_32086("right_leg");
        this.field_3392 = root.method_32086("left_leg");
    }
}
