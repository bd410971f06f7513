/*
 * Fire block variant whose entity contact runs SuperheatedLavaBlock.applyContactHeat instead of
 * the superclass's handling, so it shares the superheated lava's contact effect. It also exposes
 * the superclass's protected method_10198 publicly as stateAt.
 */
package dev.zennonor.configurableliquidfuel.block;

import dev.zennonor.configurableliquidfuel.fluid.SuperheatedLavaBlock;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class SuperheatedFireBlock extends class_2358 {
    public SuperheatedFireBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public class_2680 stateAt(class_1922 level, class_2338 pos) {
        return super.method_10198(level, pos);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        SuperheatedLavaBlock.applyContactHeat(level, entity);
    }
}
