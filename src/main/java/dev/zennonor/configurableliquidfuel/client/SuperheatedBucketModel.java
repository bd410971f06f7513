/*
 * Bakes an item model from two flat layers. The first is built from the base texture. The second
 * takes its outline from the mask texture but is painted with the liquid texture. Both go into one
 * composite baked model that uses the liquid sprite as its particle. The second layer's transform
 * is the model rotation multiplied by FLUID_OFFSET, so it sits just in front of the first.
 */
package dev.zennonor.configurableliquidfuel.client;

import io.github.fabricators_of_create.porting_lib.models.CompositeModel;
import io.github.fabricators_of_create.porting_lib.models.UnbakedGeometryHelper;
import io.github.fabricators_of_create.porting_lib.models.geometry.IUnbakedGeometry;
import io.github.fabricators_of_create.porting_lib.models.geometry.SimpleModelState;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4590;
import net.minecraft.class_4730;
import net.minecraft.class_7775;
import net.minecraft.class_785;
import net.minecraft.class_793;
import net.minecraft.class_806;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Bakes the bucket texture plus a liquid layer shaped by the fluid mask, pushed slightly forward.
 */
public final class SuperheatedBucketModel implements IUnbakedGeometry<SuperheatedBucketModel> {
    /**
     * Zero translation and identity rotations; only z is stretched, by a factor of 1.002 (0.2%).
     */
    private static final class_4590 FLUID_OFFSET = new class_4590(
            new Vector3f(), new Quaternionf(), new Vector3f(1.0F, 1.0F, 1.002F), new Quaternionf());

    @Override
    public class_1087 bake(class_793 context, class_7775 baker,
                                     Function<class_4730, class_1058> textureGetter, class_3665 transform,
                                     class_806 overrides, class_2960 location, boolean require3d) {
        class_1058 base = textureGetter.apply(context.method_24077("base"));
        class_1058 mask = textureGetter.apply(context.method_24077("fluid"));
        class_1058 liquid = textureGetter.apply(context.method_24077("liquid"));

        CompositeModel.Baked.Builder builder = CompositeModel.Baked.builder(
                context.method_3444(), false, context.method_24298().method_24299(), liquid, overrides, context.method_3443());
        // Layer index 0, shaped by the base sprite's own pixels.
        List<class_785> baseElements = UnbakedGeometryHelper.createUnbakedItemElements(0, base.method_45851());
        builder.addQuads(UnbakedGeometryHelper.bakeElements(baseElements, material -> base, transform, location));

        // Composes FLUID_OFFSET onto the caller's rotation and keeps the caller's uv lock flag.
        SimpleModelState liquidTransform = new SimpleModelState(
                transform.method_3509().method_22933(FLUID_OFFSET), transform.method_3512());
        // Layer index 1 keeps the liquid quads apart from the base quads at index 0. The mask
        // decides only the shape; the material lambda always returns the liquid sprite.
        List<class_785> liquidElements = UnbakedGeometryHelper.createUnbakedItemMaskElements(1, mask.method_45851());
        builder.addQuads(UnbakedGeometryHelper.bakeElements(liquidElements, material -> liquid, liquidTransform, location));
        return builder.build();
    }

}
