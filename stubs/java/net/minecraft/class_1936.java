// Stand-in for Minecraft's WorldAccess (class_1936): a world that can be changed and can schedule ticks.
package net.minecraft;

public interface class_1936 extends class_1922 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    void method_39279(class_2338 pos, class_2248 block, int delay);
}
