// Stand-in for Minecraft's Style (class_2583): colour, modifiers and events of a piece of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null, null);
    private final class_124 color;
    private final Boolean bold;
    private final Boolean italic;
    private final Boolean underlined;
    private final Boolean strikethrough;
    private final class_2558 clickEvent;
    private final class_2568 hoverEvent;

    private class_2583(class_124 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough,
            class_2558 clickEvent, class_2568 hoverEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color != null && color.method_543() ? color : null, bold, italic, underlined, strikethrough, clickEvent, hoverEvent);
    }

    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold, italic, underlined, strikethrough, clickEvent, hoverEvent); }

    public class_2583 method_10978(Boolean italic) { return new class_2583(color, bold, italic, underlined, strikethrough, clickEvent, hoverEvent); }

    public class_2583 method_30938(Boolean underlined) { return new class_2583(color, bold, italic, underlined, strikethrough, clickEvent, hoverEvent); }

    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(color, bold, italic, underlined, strikethrough, clickEvent, hoverEvent); }

    public class_2583 method_10949(class_2568 hoverEvent) { return new class_2583(color, bold, italic, underlined, strikethrough, clickEvent, hoverEvent); }

    public class_2583 method_27706(class_124 formatting) {
        return switch (formatting) {
            case field_1067 -> method_10982(true);
            case field_1056 -> method_10978(true);
            case field_1073 -> method_30938(true);
            case field_1055 -> new class_2583(color, bold, italic, underlined, true, clickEvent, hoverEvent);
            case field_1070 -> field_24360;
            case field_1051 -> this;
            default -> method_10977(formatting);
        };
    }

    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                italic != null ? italic : parent.italic, underlined != null ? underlined : parent.underlined,
                strikethrough != null ? strikethrough : parent.strikethrough,
                clickEvent != null ? clickEvent : parent.clickEvent, hoverEvent != null ? hoverEvent : parent.hoverEvent);
    }

    public boolean isPlain() { return toString().isEmpty(); }

    @Override public String toString() {
        List<String> parts = new ArrayList<>();
        if (color != null) parts.add(color.method_537());
        if (Boolean.TRUE.equals(bold)) parts.add("bold");
        if (Boolean.TRUE.equals(italic)) parts.add("italic");
        if (Boolean.TRUE.equals(underlined)) parts.add("underline");
        if (Boolean.TRUE.equals(strikethrough)) parts.add("strikethrough");
        if (clickEvent != null) parts.add(clickEvent.toString());
        if (hoverEvent != null) parts.add(hoverEvent.toString());
        return String.join(",", parts);
    }
}
