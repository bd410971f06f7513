/*
 * Block that checks its neighbours for heat and outputs a signal strength from the result. A
 * server-side scheduled tick, first queued when the block is added, calls sample, stores the
 * reading in the HEAT property and reschedules itself every 10 ticks. The power methods read only
 * HEAT and FACING from the state, so they never inspect neighbours themselves.
 */
package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public final class OverheatSensorBlock extends class_2248 implements IWrenchable {
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * HEAT holds 0, 1 or 2, matching what sample returns; FACING decides which single side emits.
     */
    public static final class_2758 HEAT = class_2758.method_11867("heat", 0, 2);

    public OverheatSensorBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state starts at HEAT 0, so a fresh sensor emits nothing until its first
        // scheduled check.
        method_9590(field_10647.method_11664().method_11657(HEAT, 0).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HEAT, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // FACING is stored as the opposite of the context's method_8042 direction.
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is turned into the equivalent rotation of FACING and reuses method_9598.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    /** Heat level (0 to 2) of the hottest source next to the given position. */
    public static int sample(class_1937 level, class_2338 position) {
        // Scans every neighbour in class_2350.values() and keeps the highest level found. Level 2
        // is the ceiling, so the strongest sources return at once without checking the rest.
        // Example: an active HeatExchangerBlock with HEAT 1 on one side and a SEETHING burner on
        // another gives 2.
        int maximum = 0;
        for (class_2350 direction : class_2350.values()) {
            class_2338 pos = position.method_10093(direction);
            class_2680 state = level.method_8320(pos);
            class_3611 fluid = level.method_8316(pos).method_15772();
            if (fluid == ModFluids.SUPERHEATED_LAVA || fluid == ModFluids.FLOWING_SUPERHEATED_LAVA || state.method_27852(ModFluids.superheatedFire())) return 2;
            // A HeatExchangerBlock counts only while ACTIVE, and then contributes its own HEAT
            // value directly.
            if (state.method_26204() instanceof HeatExchangerBlock && state.method_11654(HeatExchangerBlock.ACTIVE)) {
                maximum = Math.max(maximum, state.method_11654(HeatExchangerBlock.HEAT));
            }
            // The property check guards the read, so method_11654 is only called on states that
            // have HEAT_LEVEL.
            if (state.method_28498(BlazeBurnerBlock.HEAT_LEVEL)) {
                BlazeBurnerBlock.HeatLevel heat = state.method_11654(BlazeBurnerBlock.HEAT_LEVEL);
                if (heat == BlazeBurnerBlock.HeatLevel.SEETHING) return 2;
                // Burners below FADING add nothing; FADING or hotter, other than SEETHING handled
                // above, count as 1.
                if (heat.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING)) maximum = Math.max(maximum, 1);
            }
            // These remaining sources are capped at level 1.
            if (fluid.method_15780(class_3612.field_15908) || state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_22089) || state.method_27852(class_2246.field_10092)) maximum = Math.max(maximum, 1);
        }
        return maximum;
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 old, boolean moving) {
        super.method_9615(state, level, pos, old, moving);
        // The first check is queued with a delay of 1, and only on the server.
        if (!level.field_9236) level.method_39279(pos, this, 1);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The state is written and neighbours notified only when the reading changed, avoiding
        // updates every 10 ticks; the new state is set before method_8452 so neighbours see the
        // new HEAT.
        int heat = sample(level, pos);
        if (state.method_11654(HEAT) != heat) {
            level.method_8652(pos, state.method_11657(HEAT, heat), 3);
            level.method_8452(pos, this);
        }
        // Rescheduling unconditionally keeps the polling loop alive; without it the sensor would
        // stay at its last reading.
        level.method_39279(pos, this, 10);
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 side) {
        // Signal leaves only through the side equal to FACING's opposite: 15 for HEAT 2, 7 for
        // HEAT 1, 0 for HEAT 0. Every other side gets 0.
        return side == state.method_11654(FACING).method_10153() ? state.method_11654(HEAT) == 2 ? 15 : state.method_11654(HEAT) == 1 ? 7 : 0 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 side) {
        // Returns 0 on every side whatever HEAT is.
        return 0;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 next, boolean moving) {
        super.method_9536(state, level, pos, next, moving);
        // Neighbours are notified only when a different block replaces this one, so a HEAT-only
        // state change does not trigger a second update here.
        if (!state.method_27852(next.method_26204())) level.method_8452(pos, this);
    }
}
