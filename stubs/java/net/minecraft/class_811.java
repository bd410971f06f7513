// Stand-in for Minecraft's model transformation mode (class_811): the display contexts the stand-in renders.
package net.minecraft;

public enum class_811 {
    field_4317("gui"),
    field_4318("ground");

    final String name;

    class_811(String name) {
        this.name = name;
    }
}
