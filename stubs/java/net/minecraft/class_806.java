// Stand-in for Minecraft's model override list (class_806): the stand-in models have no overrides.
package net.minecraft;

public class class_806 {
}
