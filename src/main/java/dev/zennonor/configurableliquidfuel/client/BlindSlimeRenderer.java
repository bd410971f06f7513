package dev.zennonor.configurableliquidfuel.client;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SlimeRenderer;

public class BlindSlimeRenderer extends SlimeRenderer {

    public BlindSlimeRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The parts are hidden once on this renderer's model, so every slime it draws has no eyes
        // or mouth. The names must match the slime model's children.
        ModelPart root = model.root();
        root.getChild("right_eye").visible = false;
        root.getChild("left_eye").visible = false;
        root.getChild("mouth").visible = false;
    }
}
