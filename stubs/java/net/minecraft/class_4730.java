// Stand-in for Minecraft's sprite identifier (class_4730): an atlas and a texture id.
package net.minecraft;

public final class class_4730 {
    private final class_2960 field_21769;
    private final class_2960 field_21770;

    public class_4730(class_2960 atlas, class_2960 texture) {
        this.field_21769 = atlas;
        this.field_21770 = texture;
    }

    public class_2960 method_24147() {
        return field_21770;
    }

    public class_1058 method_24148() {
        return class_1059.sprite(field_21769, field_21770);
    }
}
