// Stand-in for Minecraft's SoundEvent (class_3414): a sound id (sounds are recorded, never played).
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    private class_3414(class_2960 id) {
        this.id = id;
    }

    public static class_3414 of(class_2960 id) { return new class_3414(id); }

    @Override public String toString() { return id.toString(); }
}
