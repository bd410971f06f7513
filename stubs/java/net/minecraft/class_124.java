// Stand-in for Minecraft's Formatting (class_124): chat colours and modifiers.
package net.minecraft;

/**
 * Only nine of Minecraft's twenty-two formatting codes exist here.
 */
public enum class_124 {
    field_1065("gold", '6', 0xFFAA00),
    field_1080("gray", '7', 0xAAAAAA),
    field_1075("aqua", 'b', 0x55FFFF),
    field_1051("obfuscated", 'k', -1),
    field_1067("bold", 'l', -1),
    field_1055("strikethrough", 'm', -1),
    field_1073("underline", 'n', -1),
    field_1056("italic", 'o', -1),
    field_1070("reset", 'r', -1);

    private final String field_1057;
    private final char field_1059;
    private final Integer field_1053;

    class_124(String name, char code, int color) {
        this.field_1057 = name;
        this.field_1059 = code;
        this.field_1053 = color < 0 ? null : color;
    }

    public String method_537() { return field_1057; }

    public boolean method_543() { return field_1053 != null; }

    @Override public String toString() { return "\u00a7" + field_1059; }
}
