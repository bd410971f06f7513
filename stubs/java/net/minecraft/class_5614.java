// Stand-in for Minecraft's block entity renderer factory (class_5614) and its context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    final class class_5615 {
    }
}
