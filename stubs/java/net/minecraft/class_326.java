// Stand-in for Minecraft's item colour provider (class_326): the colour of a stack for a tint index.
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
