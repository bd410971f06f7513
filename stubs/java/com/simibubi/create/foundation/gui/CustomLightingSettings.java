// Stand-in for Create's custom GUI lighting: two light rotations, kept so a recorded drawing can name them.
package com.simibubi.create.foundation.gui;

import net.createmod.catnip.gui.ILightingSettings;

public final class CustomLightingSettings implements ILightingSettings {
    private final float[] rotations;

    private CustomLightingSettings(float[] rotations) {
        this.rotations = rotations;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This stub only prints the four rotations, whereas Create turns them into light directions
     * applied while rendering.
     */
    @Override
    public String toString() {
        return "light1(" + rotations[0] + "," + rotations[1] + ") light2(" + rotations[2] + "," + rotations[3] + ")";
    }

    public static final class Builder {
        private final float[] rotations = new float[4];

        public Builder firstLightRotation(float xRotation, float yRotation) {
            rotations[0] = xRotation;
            rotations[1] = yRotation;
            return this;
        }

        public Builder secondLightRotation(float xRotation, float yRotation) {
            rotations[2] = xRotation;
            rotations[3] = yRotation;
            return this;
        }

        public CustomLightingSettings build() {
            return new CustomLightingSettings(rotations.clone());
        }
    }
}
