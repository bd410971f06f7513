/*
 * Block that, when an entity lands on it, forwards the fall distance to the entity's method_5747
 * with a factor of 0.1F and a source taken from the level, without calling the superclass
 * handling.
 */
package dev.zennonor.configurableliquidfuel.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class RubberBlock extends class_2248 {
    public RubberBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float distance) {
        entity.method_5747(distance, 0.1F, level.method_48963().method_48827());
    }
}
