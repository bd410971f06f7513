// Stand-in for Minecraft's SpawnGroup (class_1311): an entity category with its despawn ranges.
package net.minecraft;

public enum class_1311 {
    field_6302("monster", false),
    field_6294("creature", true),
    field_6303("ambient", true),
    field_17715("misc", true);

    private final String name;
    private final boolean peaceful;

    class_1311(String name, boolean peaceful) {
        this.name = name;
        this.peaceful = peaceful;
    }

    public String method_6133() { return name; }

    public boolean method_6136() { return peaceful; }

    public int method_27919() { return 128; }

    public int method_27920() { return 32; }
}
