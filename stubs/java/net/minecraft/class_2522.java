// Stand-in for Minecraft's StringNbtReader (class_2522): reads an NBT compound written as text, e.g. {Name:"x",Count:3b}.
package net.minecraft;

public class class_2522 {
    private final String text;
    private int at;

    private class_2522(String text) {
        this.text = text;
    }

    /**
     * Bad text gives IllegalArgumentException; Minecraft's StringNbtReader throws
     * CommandSyntaxException, skips whitespace and also reads lists, arrays and short suffixes,
     * which this reader does not.
     */
    public static class_2487 method_10718(String text) {
        class_2522 reader = new class_2522(text);
        if (reader.peek() != '{') throw new IllegalArgumentException("not a compound: " + text);
        class_2520 value = reader.value();
        if (reader.at != text.length()) throw new IllegalArgumentException("unexpected text after " + text.substring(0, reader.at));
        return (class_2487) value;
    }

    private char peek() {
        if (at >= text.length()) throw new IllegalArgumentException("unexpected end of " + text);
        return text.charAt(at);
    }

    private class_2520 value() {
        if (peek() != '{') return peek() == '"' ? class_2519.method_23256(word()) : primitive(word());
        class_2487 compound = new class_2487();
        at++;
        while (peek() != '}') {
            String key = word();
            if (peek() != ':') throw new IllegalArgumentException("expected ':' after " + key);
            at++;
            compound.method_10566(key, value());
            if (peek() == ',') at++;
        }
        at++;
        return compound;
    }

    /**
     * A quoted word ends at the next double quote with no escape handling, and single quotes are
     * not recognised, unlike Minecraft's reader.
     */
    private String word() {
        if (peek() == '"') {
            int end = text.indexOf('"', at + 1);
            if (end < 0) throw new IllegalArgumentException("unclosed quote in " + text);
            String word = text.substring(at + 1, end);
            at = end + 1;
            return word;
        }
        int start = at;
        while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "_-.+".indexOf(text.charAt(at)) >= 0)) at++;
        if (start == at) throw new IllegalArgumentException("expected a value at " + text.substring(start));
        return text.substring(start, at);
    }

    private static class_2520 primitive(String word) {
        if (word.equals("true") || word.equals("false")) return class_2481.method_23234(word.equals("true"));
        String number = word.substring(0, word.length() - 1);
        try {
            switch (Character.toLowerCase(word.charAt(word.length() - 1))) {
                case 'b': return class_2481.method_23233(Byte.parseByte(number));
                case 'l': return class_2503.method_23251(Long.parseLong(number));
                case 'f': return class_2494.method_23244(Float.parseFloat(number));
                case 'd': return class_2489.method_23241(Double.parseDouble(number));
                default: return word.contains(".") ? class_2489.method_23241(Double.parseDouble(word)) : class_2497.method_23247(Integer.parseInt(word));
            }
        } catch (NumberFormatException e) {
            return class_2519.method_23256(word);
        }
    }
}
