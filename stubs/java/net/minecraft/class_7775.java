// Stand-in for Minecraft's model baker (class_7775): handed through to geometry that bakes itself.
package net.minecraft;

public interface class_7775 {
}
