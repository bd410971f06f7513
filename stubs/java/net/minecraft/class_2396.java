// Stand-in for Minecraft's ParticleType (class_2396).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    /**
     * Ignores alwaysShow, which Minecraft's ParticleType keeps.
     */
    protected class_2396(boolean alwaysShow) {
    }

    @Override public String toString() { return String.valueOf(class_7923.field_41180.method_10221(this)); }
}
