// Stand-in for Minecraft's in-game overlay renderer (class_4603): the screen effects; records the fire overlay.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_4603 {
    private static final class_4730 FIRE = new class_4730(class_1059.field_5275, new class_2960("minecraft", "block/fire_1"));

    public static void method_23067(class_310 client, class_4587 matrices) {
        class_746 player = client.field_1724;
        // Only fire is checked here; Minecraft also draws in-wall and underwater overlays.
        if (player != null && !player.method_7325() && player.method_5809()) {
            method_23070(client, matrices);
        }
    }

    private static void method_23070(class_310 client, class_4587 matrices) {
        class_1058 sprite = FIRE.method_24148();
        RenderSystem.record("fire overlay: sprite " + sprite);
    }
}
