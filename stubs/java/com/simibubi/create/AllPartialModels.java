// Stand-in for Create's partial models: the mixer parts the renderers draw.
package com.simibubi.create;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.class_2960;

public final class AllPartialModels {
    public static final PartialModel SHAFTLESS_COGWHEEL = block("shaftless_cogwheel");
    public static final PartialModel MECHANICAL_MIXER_POLE = block("mechanical_mixer_pole");
    public static final PartialModel MECHANICAL_MIXER_HEAD = block("mechanical_mixer_head");

    private static PartialModel block(String path) {
        return PartialModel.of(new class_2960("create", "block/" + path));
    }

    private AllPartialModels() {
    }
}
