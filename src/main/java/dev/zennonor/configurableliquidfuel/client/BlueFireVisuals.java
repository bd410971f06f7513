package dev.zennonor.configurableliquidfuel.client;

import dev.zennonor.configurableliquidfuel.block.SuperheatedFireBlock;
import dev.zennonor.configurableliquidfuel.fluid.FuelFluidRules;

import java.util.WeakHashMap;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4730;

public final class BlueFireVisuals {
    // Entities that touched superheated lava or fire keep blue flames until they stop burning.
    private static final WeakHashMap<class_1297, Boolean> BURNING = new WeakHashMap<>();

    /**
     * Returns false for null; otherwise checks every block position the entity's bounding box
     * overlaps.
     */
    public static boolean blue(class_1297 entity) {
        if (entity == null) {
            return false;
        }
        boolean immersed = false;
        for (class_2338 position : class_2338.method_10097(
                class_2338.method_49637(entity.method_5829().field_1323, entity.method_5829().field_1322, entity.method_5829().field_1321),
                class_2338.method_49637(entity.method_5829().field_1320, entity.method_5829().field_1325, entity.method_5829().field_1324))) {
            if (FuelFluidRules.isSuperheatedLava(entity.method_37908().method_8316(position).method_15772()) || entity.method_37908().method_8320(position).method_26204() instanceof SuperheatedFireBlock) {
                immersed = true;
                break;
            }
        }
        // Once marked, an entity stays blue until it is out of superheated blocks and no longer on
        // fire; weak keys let dropped entities leave the map.
        if (immersed) {
            BURNING.put(entity, true);
        } else if (!entity.method_5809()) {
            BURNING.remove(entity);
        }
        return BURNING.containsKey(entity);
    }

    public static class_1058 sprite(class_4730 original) {
        // Keeps the frame of the original sprite: a path ending in 0 maps to soul_fire_0, anything
        // else to soul_fire_1.
        String name = original.method_24147().method_12832().endsWith("0") ? "block/soul_fire_0" : "block/soul_fire_1";
        return new class_4730(class_1059.field_5275, new class_2960("minecraft", name)).method_24148();
    }
}
