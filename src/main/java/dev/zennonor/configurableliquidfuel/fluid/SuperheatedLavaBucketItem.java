/*
 * A bucket item that refills a Blaze Burner's special fuel instead of placing fluid when used on
 * one. Block use and air use both go through fuel(), and only a PASS result hands control back to
 * normal bucket behaviour. The burn ticks added scale with the two config values. The burner's
 * state is written through a mixin accessor on the server side only.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import dev.zennonor.configurableliquidfuel.config.LiquidFuelConfig;
import dev.zennonor.configurableliquidfuel.mixin.BlazeBurnerAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/** Superheated lava bucket that can also refuel a Blaze Burner directly. */
public final class SuperheatedLavaBucketItem extends class_1755 {
    public SuperheatedLavaBucketItem(class_3611 fluid, class_1792.class_1793 properties) {
        super(fluid, properties);
    }

    // Refuels a Blaze Burner at pos; returns PASS when no burner is there so normal bucket use continues.
    private class_1269 fuel(class_1937 level, class_2338 pos, class_1657 player, class_1268 hand) {
        if (level.method_8321(pos) instanceof BlazeBurnerBlockEntity burner) {
            // Any non-PASS result, such as this one, blocks the fallback to placing fluid, so a
            // denied, creative or full burner takes the click with no effect.
            if (player == null || !level.method_8505(player, pos)) return class_1269.field_5814;
            if (burner.isCreative()) return class_1269.field_5814;
            int mb = LiquidFuelConfig.getLavaPerRefillMb();
            int configuredTicks = LiquidFuelConfig.getBurnTicksPerRefill();
            // Ticks per 1000 mB, computed in long and clamped to the range 1 to MAX_HEAT_CAPACITY;
            // for example, 20 ticks per 100 mB gives 1000·20/100 = 200.
            int added = (int) Math.max(1L, Math.min(BlazeBurnerBlockEntity.MAX_HEAT_CAPACITY, 1000L * configuredTicks / Math.max(1, mb)));
            // Only remaining SPECIAL burn time is kept; any other fuel type counts as 0 and is
            // replaced.
            int current = burner.getActiveFuel() == BlazeBurnerBlockEntity.FuelType.SPECIAL ? burner.getRemainingBurnTime() : 0;
            if (current >= BlazeBurnerBlockEntity.MAX_HEAT_CAPACITY) return class_1269.field_5814;
            // field_9236 marks the client; the burner state, held item and sound change only on
            // the other side.
            if (!level.field_9236) {
                BlazeBurnerAccessor accessor = (BlazeBurnerAccessor) burner;
                accessor.configurableLiquidFuel$setActiveFuel(BlazeBurnerBlockEntity.FuelType.SPECIAL);
                accessor.configurableLiquidFuel$setRemainingBurnTime(Math.min(BlazeBurnerBlockEntity.MAX_HEAT_CAPACITY, current + added));
                accessor.configurableLiquidFuel$setBlockHeat(BlazeBurnerBlock.HeatLevel.SEETHING);
                burner.notifyUpdate();
                // A player whose field_7477 ability is unset has the held stack swapped for a new
                // one-item stack.
                if (!player.method_31549().field_7477) player.method_6122(hand, new class_1799(class_1802.field_8550));
                level.method_8396(null, pos, class_3417.field_15010, class_3419.field_15245, 1.0F, 1.0F);
            }
            // Returns a success-type result chosen by side, so neither side falls back to placing
            // fluid.
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = fuel(context.method_8045(), context.method_8037(),
                context.method_8036(), context.method_20287());
        return result == class_1269.field_5811 ? super.method_7884(context) : result;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_3965 hit = method_7872(level, player, class_3959.class_242.field_1348);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_1269 result = fuel(level, hit.method_17777(), player, hand);
            if (result != class_1269.field_5811) {
                // fuel() has already run when the hand is read, so the returned stack reflects any
                // swap made on the server.
                return new class_1271<>(result, player.method_5998(hand));
            }
        }
        return super.method_7836(level, player, hand);
    }
}
