// Stand-in for Minecraft's atlas sprite (class_1058): contents placed on an atlas.
package net.minecraft;

public final class class_1058 {
    private final class_2960 atlas;
    private final class_7764 contents;

    public class_1058(class_2960 atlas, class_7764 contents) {
        this.atlas = atlas;
        this.contents = contents;
    }

    public class_7764 method_45851() {
        return contents;
    }

    public class_2960 method_45852() {
        return atlas;
    }

    @Override
    public String toString() {
        return contents.method_45816().toString();
    }
}
