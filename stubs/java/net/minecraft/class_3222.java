// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server with a game mode and
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974;
    private final class_2985 advancementTracker = new class_2985();

    /**
     * Minecraft's also needs the server and a game profile; this one starts at 0, 64, 0.
     */
    public class_3222(class_3218 world, String name) {
        super(world, new class_2338(0, 64, 0), 0.0F, name);
        this.field_13974 = new class_3225(this);
    }

    public class_2985 method_14236() { return advancementTracker; }

    public boolean method_7336(class_1934 gameMode) { return field_13974.method_30118(gameMode); }

    @Override public boolean method_7325() { return field_13974.method_14257() == class_1934.field_9219; }

    @Override public boolean isCreative() { return field_13974.method_14257() == class_1934.field_9220; }
}
