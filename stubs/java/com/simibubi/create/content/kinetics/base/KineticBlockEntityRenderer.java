// Stand-in for Create's kinetic block entity renderer: renders through renderSafe and turns parts with the speed.
package com.simibubi.create.content.kinetics.base;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

public abstract class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements class_827<T> {
    public KineticBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(T blockEntity, float partialTicks, class_4587 poseStack, class_4597 buffer, int light, int overlay) {
        renderSafe(blockEntity, partialTicks, poseStack, buffer, light, overlay);
    }

    protected abstract void renderSafe(T blockEntity, float partialTicks, class_4587 poseStack, class_4597 buffer, int light, int overlay);

    public static SuperByteBuffer standardKineticRotationTransform(SuperByteBuffer buffer, KineticBlockEntity blockEntity, int light) {
        class_2680 state = blockEntity.method_11010();
        // The axis comes from the axis property, or Y without one, and no per-position offset is
        // added, unlike Create, which asks the block for its axis and offsets alternate positions.
        class_2350.class_2351 axis = state.method_28498(class_2741.field_12496) ? state.method_11654(class_2741.field_12496) : class_2350.class_2351.field_11052;
        class_2350 direction = switch (axis) {
            case field_11048 -> class_2350.field_11034;
            case field_11052 -> class_2350.field_11036;
            case field_11051 -> class_2350.field_11035;
        };
        float degrees = AnimationTickHolder.getRenderTime(blockEntity.method_10997()) * blockEntity.getSpeed() * 0.3F % 360;
        return buffer.rotateCentered((float) Math.toRadians(degrees), direction).light(light);
    }
}
