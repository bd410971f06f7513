/*
 * Renders a mechanical mixer in three pieces: a cogwheel turned by the standard kinetic rotation,
 * a pole lowered by the head offset, and a head lowered by the same offset, then spun and tinted.
 * The head colour depends on whether the block entity is a DiamondMixerBlockEntity, so one
 * renderer serves more than one mixer type.
 */
package dev.zennonor.configurableliquidfuel.client;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.block.DiamondMixerBlockEntity;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

public final class NetheriteMixerRenderer extends KineticBlockEntityRenderer<MechanicalMixerBlockEntity> {
    public NetheriteMixerRenderer(class_5614.class_5615 context) {
        super(context);
    }

    @Override
    public boolean method_3563(MechanicalMixerBlockEntity blockEntity) {
        return true;
    }

    @Override
    protected void renderSafe(MechanicalMixerBlockEntity mixer, float partialTicks, class_4587 poseStack,
                              class_4597 buffer, int light, int overlay) {
        class_2680 state = mixer.method_11010();
        class_4588 cutout = buffer.getBuffer(class_1921.method_23577());
        standardKineticRotationTransform(CachedBuffers.partial(AllPartialModels.SHAFTLESS_COGWHEEL, state), mixer, light)
                .renderInto(poseStack, cutout);

        // Pole and head both use this offset, so they move down together while the cogwheel is not
        // translated.
        float headOffset = mixer.getRenderedHeadOffset(partialTicks);
        CachedBuffers.partial(AllPartialModels.MECHANICAL_MIXER_POLE, state)
                .translate(0, -headOffset, 0)
                .light(light).renderInto(poseStack, cutout);

        float time = AnimationTickHolder.getRenderTime(mixer.method_10997());
        float speed = mixer.getRenderedHeadRotationSpeed(partialTicks);
        // Evaluates as ((time·speed·6/10) mod 360) converted to radians; for example, time 100 and
        // speed 32 give 1920, mod 360 is 120, about 2.09 radians.
        float angle = time * speed * 6f / 10f % 360 / 180f * (float) Math.PI;

        SuperByteBuffer head = CachedBuffers
                .partial(AllPartialModels.MECHANICAL_MIXER_HEAD, state)
                .rotateCentered(angle, class_2350.field_11036);

        // The head goes into a different buffer from the cogwheel and pole; 0x60e8de tints a
        // DiamondMixerBlockEntity, 0x665b63 any other mixer.
        head.translate(0, -headOffset, 0)
                .color(mixer instanceof DiamondMixerBlockEntity ? 0x60e8de : 0x665b63)
                .light(light)
                .renderInto(poseStack, buffer.getBuffer(class_1921.method_23579()));
    }
}
