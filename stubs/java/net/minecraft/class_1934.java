// Stand-in for Minecraft's GameMode (class_1934): survival, creative, adventure, spectator.
package net.minecraft;

public enum class_1934 {
    field_9215("survival"),
    field_9220("creative"),
    field_9216("adventure"),
    field_9219("spectator");

    private final String name;

    class_1934(String name) { this.name = name; }

    /**
     * Minecraft's also allows flying in creative and spectator; no such flag is set here.
     */
    public void method_8382(class_1656 abilities) {
        abilities.field_7477 = this == field_9220;
        abilities.field_7480 = this == field_9220 || this == field_9219;
        abilities.field_7479 = this == field_9219 || this == field_9220 && abilities.field_7479;
        abilities.field_7476 = this == field_9215 || this == field_9220;
    }

    public static class_1934 method_8385(String name) {
        for (class_1934 mode : values()) if (mode.name.equals(name)) return mode;
        return field_9215;
    }

    @Override public String toString() { return name; }
}
