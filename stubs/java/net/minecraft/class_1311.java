// Stand-in for Minecraft's SpawnGroup (class_1311): an entity category with its despawn ranges.
package net.minecraft;

public enum class_1311 {
    field_6302,
    field_6294,
    field_17715;

    public int method_27919() { return 128; }
}
