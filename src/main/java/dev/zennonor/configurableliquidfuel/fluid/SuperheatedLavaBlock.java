package dev.zennonor.configurableliquidfuel.fluid;

import dev.zennonor.configurableliquidfuel.thermal.LavaMelting;
import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

/**
 * Lava-like block whose contact effects hit each entity at most once per game tick. The last hit
 * tick is kept per entity in a weak map, so entities that are gone do not stay in it.
 */
public final class SuperheatedLavaBlock extends class_2404 {
    private static final Map<class_1297, Long> LAST_DAMAGE_TICK = new WeakHashMap<>();
    private static final float DAMAGE = 8.0f;

    public SuperheatedLavaBlock(class_3609 fluid, class_4970.class_2251 properties) {
        super(fluid, properties);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        applyContactHeat(level, entity);
    }

    /**
     * The contact rule shared with SuperheatedFireBlock. Item entities take the thermal coating
     * rule instead.
     */
    public static void applyContactHeat(class_1937 level, class_1297 entity) {
        if (entity instanceof class_1542 item) {
            ThermalCoating.contact(item);
            return;
        }

        if (level.field_9236 || entity.method_5753()) {
            return;
        }

        long gameTime = level.method_8510();

        // Contact can run for several overlapping fluid blocks in the same tick. The stored
        // tick lets only the first call ignite and hurt.
        if (!LAST_DAMAGE_TICK.containsKey(entity) || LAST_DAMAGE_TICK.get(entity) != gameTime) {
            LAST_DAMAGE_TICK.put(entity, gameTime);
            entity.method_5639(15);
            // The burn sound plays only when the damage was actually applied.
            if (entity.method_5643(level.method_48963().method_48817(), DAMAGE)) {
                entity.method_5783(class_3417.field_14821, 0.4f, 2.2f);
            }
        }
    }

    /** A placed source is tracked so it can melt the blocks it touches. */
    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, level, pos, oldState, notify);
        if (level instanceof class_3218 serverLevel && state.method_11654(field_11278) == 0) {
            LavaMelting.track(serverLevel, pos);
        }
    }

    /** A removed source is forgotten, and so are its neighbours' melt timers. */
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        if (!newState.method_27852(this) && level instanceof class_3218 serverLevel) {
            LavaMelting.forget(serverLevel, pos);
        }
        super.method_9536(state, level, pos, newState, moved);
    }
}
