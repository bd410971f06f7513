// Stand-in for Fabric's simple fluid render handler: still and flowing textures with one tint.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;

public class SimpleFluidRenderHandler implements FluidRenderHandler {
    protected final class_2960 stillTexture;
    protected final class_2960 flowingTexture;
    protected final int tint;

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int tint) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.tint = tint;
    }

    @Override
    public class_1058[] getFluidSprites(class_1922 view, class_2338 pos, class_3610 state) {
        // This stub looks both sprites up in the block atlas on every call; Fabric's simple
        // handler fetches them when textures reload and returns the cached ones.
        return new class_1058[] {class_1059.sprite(class_1059.field_5275, stillTexture), class_1059.sprite(class_1059.field_5275, flowingTexture)};
    }

    @Override
    public int getFluidColor(class_1922 view, class_2338 pos, class_3610 state) {
        return tint;
    }
}
