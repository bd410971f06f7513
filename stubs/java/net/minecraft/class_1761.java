// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab with a name and collected entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_1761 {
    public static final List<BiConsumer<class_1761, List<class_1799>>> ENTRY_LISTENERS = new ArrayList<>();
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    protected class_1761(class_2561 displayName, class_7914 entryCollector) {
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    public class_2561 method_7737() { return displayName; }

    public void method_47306(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(displayContext, (stack, visibility) -> stacks.add(stack));
        for (BiConsumer<class_1761, List<class_1799>> listener : ENTRY_LISTENERS) listener.accept(this, stacks);
        displayStacks = Collections.unmodifiableList(stacks);
    }

    public Collection<class_1799> method_47313() { return displayStacks; }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public record class_8128(boolean comp_1252) {
    }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45420(class_1799 stack) { method_45417(stack, class_7705.field_40191); }

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }

    public enum class_7705 {
        field_40191
    }

    public enum class_7915 {
        field_41049
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private class_7914 entryCollector = (context, entries) -> {};

        /**
         * Row and column are dropped here, while Minecraft keeps them as the tab's position.
         */
        public class_7913(class_7915 row, int column) {
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * The icon supplier is ignored here, while Minecraft's builder keeps it for the tab's
         * icon.
         */
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) { return this; }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, entryCollector); }
    }
}
