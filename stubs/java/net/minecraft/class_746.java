// Stand-in for Minecraft's client player (class_746): mirrors the integrated server's player (position, fire,
package net.minecraft;

/**
 * sync copies state from the server player; Minecraft's client player gets it from packets.
 */
public class class_746 extends class_1657 {
    private final class_3222 source;

    public class_746(class_638 world, class_3222 source) {
        super(world, source.method_24515(), source.method_36454(), source.method_5477().getString());
        this.source = source;
        sync();
    }

    public boolean copies(class_3222 player) {
        return source == player && ((class_638) method_37908()).serverWorld() == player.method_37908();
    }

    public void sync() {
        method_5808(source.method_23317(), source.method_23318(), source.method_23321(), source.method_36454(), source.method_36455());
        method_20803(source.method_20802());
    }

    @Override
    public boolean method_7325() {
        return source.method_7325();
    }

    @Override
    public boolean isCreative() {
        return source.isCreative();
    }
}
