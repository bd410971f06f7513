// Stand-in for Flywheel's partial model: a model known by its location.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.class_2960;

public final class PartialModel {
    private final class_2960 modelLocation;

    private PartialModel(class_2960 modelLocation) {
        this.modelLocation = modelLocation;
    }

    public static PartialModel of(class_2960 modelLocation) {
        return new PartialModel(modelLocation);
    }

    @Override
    public String toString() {
        return modelLocation.toString();
    }
}
