// Stand-in for Minecraft's atlas sprite (class_1058): contents placed on an atlas.
package net.minecraft;

public final class class_1058 {
    private final class_7764 contents;

    public class_1058(class_7764 contents) {
        this.contents = contents;
    }

    public class_7764 method_45851() {
        return contents;
    }

    @Override
    public String toString() {
        return contents.method_45816().toString();
    }
}
