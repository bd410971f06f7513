// Stand-in for Create's Blaze Burner block: shows the burner's heat in its HEAT_LEVEL state.
package com.simibubi.create.content.processing.burner;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import java.util.Locale;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class BlazeBurnerBlock extends class_2248 implements IBE<BlazeBurnerBlockEntity>, IWrenchable {
    public static final class_2754<HeatLevel> HEAT_LEVEL = class_2754.method_11850("blaze", HeatLevel.class);

    public BlazeBurnerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(HEAT_LEVEL, HeatLevel.SMOULDERING));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HEAT_LEVEL);
    }

    @Override
    public Class<BlazeBurnerBlockEntity> getBlockEntityClass() { return BlazeBurnerBlockEntity.class; }

    @Override
    public class_2591<? extends BlazeBurnerBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.HEATER.get(); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        BlazeBurnerBlockEntity burner = getBlockEntity(world, pos);
        class_1799 held = player.method_5998(hand);
        if (burner == null || !held.method_31574(AllItems.CREATIVE_BLAZE_CAKE.get()) && !BlazeBurnerBlockEntity.isFuel(held))
            return class_1269.field_5811;
        if (world.field_9236) return class_1269.field_5812;
        // Every use of the creative cake here just makes the burner creative and seething, while
        // in Create each further use cycles the creative burner's heat level.
        if (held.method_31574(AllItems.CREATIVE_BLAZE_CAKE.get())) {
            burner.makeCreative();
            return class_1269.field_5812;
        }
        try (Transaction transaction = Transaction.openOuter()) {
            if (!burner.tryUpdateFuel(held, true, transaction)) return class_1269.field_5814;
            transaction.commit();
        }
        if (!player.method_31549().field_7477) held.method_7934(1);
        return class_1269.field_5812;
    }

    public static HeatLevel getHeatLevelOf(class_2680 state) {
        return state.method_28498(HEAT_LEVEL) ? state.method_11654(HEAT_LEVEL) : HeatLevel.NONE;
    }

    public enum HeatLevel implements class_3542 {
        NONE, SMOULDERING, FADING, KINDLED, SEETHING;

        public boolean isAtLeast(HeatLevel heatLevel) { return ordinal() >= heatLevel.ordinal(); }

        @Override
        public String method_15434() { return name().toLowerCase(Locale.ROOT); }
    }
}
