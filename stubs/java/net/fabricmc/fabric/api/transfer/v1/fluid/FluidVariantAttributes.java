// Stand-in for Fabric's fluid variant attributes: the sounds a bucket makes filling from or emptying into a storage.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3612;

public final class FluidVariantAttributes {
    public static class_3414 getFillSound(FluidVariant variant) {
        return variant.getFluid().method_15780(class_3612.field_15908) ? class_3417.field_15202 : class_3417.ITEM_BUCKET_FILL;
    }

    public static class_3414 getEmptySound(FluidVariant variant) {
        return variant.getFluid().method_15780(class_3612.field_15908) ? class_3417.field_15010 : class_3417.ITEM_BUCKET_EMPTY;
    }

    private FluidVariantAttributes() {
    }
}
