// Stand-in for Minecraft's vertex consumer (class_4588): records what is drawn into it.
package net.minecraft;

public interface class_4588 {
    void draw(String what);
}
