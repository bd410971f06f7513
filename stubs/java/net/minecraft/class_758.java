// Stand-in for Minecraft's background renderer (class_758): the clear colour from what the camera is in.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Water and sky use fixed colours here; Minecraft derives them from the biome and the world.
 */
public class class_758 {
    private static float field_4034;
    private static float field_4033;
    private static float field_4032;

    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        class_3610 fluid = world.method_8316(class_2338.method_49638(camera.method_19326()));
        if (fluid.method_15772() instanceof class_3616) {
            field_4034 = 0.6F;
            field_4033 = 0.1F;
            field_4032 = 0.0F;
        } else if (!fluid.method_15769()) {
            field_4034 = 0.05F;
            field_4033 = 0.2F;
            field_4032 = 0.6F;
        } else {
            float light = 1.0F - skyDarkness;
            field_4034 = 0.5F * light;
            field_4033 = 0.7F * light;
            field_4032 = 1.0F * light;
        }
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
    }
}
