// Stand-in for Create's fluid tank block: buckets empty into and fill from the tank, with FluidVariantAttributes' sounds.
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import java.util.Locale;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariantAttributes;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_7923;

public class FluidTankBlock extends class_2248 implements IBE<FluidTankBlockEntity>, IWrenchable {
    public static final class_2746 TOP = class_2746.method_11825("top");
    public static final class_2746 BOTTOM = class_2746.method_11825("bottom");
    public static final class_2754<Shape> SHAPE = class_2754.method_11850("shape", Shape.class);

    public FluidTankBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(TOP, true).method_11657(BOTTOM, true).method_11657(SHAPE, Shape.WINDOW));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TOP, BOTTOM, SHAPE);
    }

    @Override
    public Class<FluidTankBlockEntity> getBlockEntityClass() { return FluidTankBlockEntity.class; }

    @Override
    public class_2591<? extends FluidTankBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.FLUID_TANK.get(); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        FluidTankBlockEntity tank = getBlockEntity(world, pos);
        tank = tank == null ? null : tank.getControllerBE();
        class_1799 held = player.method_5998(hand);
        // Only buckets are handled here, while Create's tank accepts any item that can be filled
        // with fluid or emptied of it.
        class_3611 bucketFluid = fluidIn(held.method_7909());
        if (tank == null || bucketFluid == null && !held.method_31574(class_1802.field_8550)) return class_1269.field_5811;
        FluidVariant variant = bucketFluid != null ? FluidVariant.of(bucketFluid) : tank.getTankInventory().getResource();
        if (variant.isBlank() || variant.getFluid().method_15774() == class_1802.field_8162) return class_1269.field_5811;
        try (Transaction transaction = Transaction.openOuter()) {
            long moved = bucketFluid != null
                    ? tank.getTankInventory().insert(variant, FluidConstants.BUCKET, transaction)
                    : tank.getTankInventory().extract(variant, FluidConstants.BUCKET, transaction);
            if (moved != FluidConstants.BUCKET) return class_1269.field_5814;
            if (world.field_9236) return class_1269.field_5812;
            transaction.commit();
        }
        // Emptying asks for the sound of what the emptied bucket still holds: nothing.
        world.method_8396(null, pos, bucketFluid != null ? FluidVariantAttributes.getEmptySound(FluidVariant.blank())
                : FluidVariantAttributes.getFillSound(variant), class_3419.field_15245, 1F, 1F);
        player.method_6122(hand, class_5328.method_30012(held, player,
                new class_1799(bucketFluid != null ? class_1802.field_8550 : variant.getFluid().method_15774())));
        return class_1269.field_5812;
    }

    private static class_3611 fluidIn(class_1792 bucket) {
        if (bucket == class_1802.field_8550 || bucket == class_1802.field_8162) return null;
        for (class_3611 fluid : class_7923.field_41173)
            if (fluid != class_3612.field_15906 && fluid.method_15774() == bucket && fluid.method_15785().method_15771()) return fluid;
        return null;
    }

    public enum Shape implements class_3542 {
        /**
         * Only two shapes exist here, while Create's tank also has four corner window shapes for
         * larger tanks.
         */
        PLAIN, WINDOW;

        @Override
        public String method_15434() { return name().toLowerCase(Locale.ROOT); }
    }
}
