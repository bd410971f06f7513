// Stand-in for Minecraft's BlockSoundGroup (class_2498): the sounds of a block material.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11545 = new class_2498("slime");
    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override public String toString() { return name; }
}
