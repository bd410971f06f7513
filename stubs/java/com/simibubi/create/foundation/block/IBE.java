// Stand-in for Create's IBE: a block with a block entity of a known class and type, ticked through its ticker.
package com.simibubi.create.foundation.block;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_5558;

public interface IBE<T extends class_2586> extends class_2343 {
    Class<T> getBlockEntityClass();

    class_2591<? extends T> getBlockEntityType();

    default T getBlockEntity(class_1922 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        return getBlockEntityClass().isInstance(blockEntity) ? getBlockEntityClass().cast(blockEntity) : null;
    }

    @Override
    default class_2586 method_10123(class_2338 pos, class_2680 state) {
        return getBlockEntityType().method_11032(pos, state);
    }

    @Override
    default <S extends class_2586> class_5558<S> method_31645(class_1937 world, class_2680 state, class_2591<S> type) {
        return (tickWorld, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof SmartBlockEntity smart) smart.tick();
        };
    }

    static void onRemove(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState) {
        if (!state.method_31709() || state.method_27852(newState.method_26204()) && newState.method_31709()) return;
        // This stub only removes the block entity, whereas Create first calls destroy on a
        // SmartBlockEntity being removed.
        world.method_8544(pos);
    }
}
