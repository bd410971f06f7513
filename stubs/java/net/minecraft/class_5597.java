// Stand-in for Minecraft's single-part entity model (class_5597): a model drawn from one root part.
package net.minecraft;

public abstract class class_5597<E extends class_1297> {
    public abstract class_630 method_32008();
}
