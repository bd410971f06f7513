// Stand-in for Porting Lib's composite model: only its baked form, a model made of added quads.
package io.github.fabricators_of_create.porting_lib.models;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;

public final class CompositeModel {
    public static final class Baked implements class_1087 {
        private final List<class_777> quads;
        private final class_809 transforms;

        private Baked(List<class_777> quads, class_809 transforms) {
            this.quads = quads;
            this.transforms = transforms;
        }

        /**
         * Only the camera transforms are kept; every other argument is ignored, while Porting
         * Lib's baked composite keeps and reports its ambient occlusion, gui 3d, side lit,
         * particle and override values.
         */
        public static Builder builder(boolean isAmbientOcclusion, boolean isGui3d, boolean isSideLit, class_1058 particle,
                                      class_806 overrides, class_809 cameraTransforms) {
            return new Builder(cameraTransforms);
        }

        @Override
        public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
            return face == null ? quads : List.of();
        }

        @Override
        public class_809 method_4709() {
            return transforms;
        }

        public static final class Builder {
            private final List<class_777> quads = new ArrayList<>();
            private final class_809 transforms;

            private Builder(class_809 transforms) {
                this.transforms = transforms;
            }

            public Builder addQuads(List<class_777> added) {
                quads.addAll(added);
                return this;
            }

            public class_1087 build() {
                return new Baked(List.copyOf(quads), transforms);
            }
        }
    }

    private CompositeModel() {
    }
}
