// Stand-in for Minecraft's vertex consumer provider (class_4597): one consumer per render layer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    static class_4597 recording() {
        return layer -> what -> RenderSystem.record(layer + ": " + what);
    }
}
