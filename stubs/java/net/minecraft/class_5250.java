// Stand-in for Minecraft's MutableText (class_5250): text content, style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_5250 implements class_2561 {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([%s])");
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public Object[] args() { return args == null ? new Object[0] : args.clone(); }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { return method_10862(styleUpdater.apply(style)); }

    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_27706(formatting)); }

    class_5250 copyTree() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.style = style;
        for (class_2561 sibling : siblings) copy.siblings.add(sibling.method_27661());
        return copy;
    }

    public String contentString() {
        if (key == null) return literal;
        String pattern = DataLoader.translate(key);
        if (pattern == null) return key;
        StringBuilder out = new StringBuilder();
        Matcher m = ARG.matcher(pattern);
        int next = 0, last = 0;
        while (m.find()) {
            out.append(pattern, last, m.start());
            if (m.group(2).equals("%")) out.append('%');
            else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index outside the arguments gives empty text here; Minecraft rejects the
                // translation and shows its raw pattern instead.
                Object arg = index >= 0 && index < args.length ? args[index] : "";
                out.append(arg instanceof class_2561 t ? t.getString() : String.valueOf(arg));
            }
            last = m.end();
        }
        return out.append(pattern.substring(last)).toString();
    }

    @Override public String getString() {
        StringBuilder out = new StringBuilder(contentString());
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override public String describe() {
        List<String> parts = new ArrayList<>();
        collect(class_2583.field_24360, parts);
        return String.join(" + ", parts);
    }

    private void collect(class_2583 parent, List<String> parts) {
        class_2583 effective = style.method_27702(parent);
        String content = contentString();
        if (!content.isEmpty()) parts.add((effective.isPlain() ? "" : "[" + effective + "]") + '"' + content + '"');
        for (class_2561 sibling : siblings) {
            if (sibling instanceof class_5250 m) m.collect(effective, parts);
            else parts.add('"' + sibling.getString() + '"');
        }
    }

    @Override public String toString() { return getString(); }
}
