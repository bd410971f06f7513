/*
 * Keeps the exchanger's block state in step with its surroundings: a facing, an active flag, a
 * heat level and six boolean joins, one per side, each true when the block on that side is the
 * same block. Joins are computed for all sides on placement, updated one side per neighbour
 * change, and remapped under rotation and mirroring. Active and heat are written by the block
 * entity's tick, and the block passes clicks and removal on to that block entity.
 */
package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The joinable heat exchanger. Exchangers connect to neighbouring exchangers on
 * every side; connected exchangers pool fuel, spent lava, and boiler heat.
 */
public final class HeatExchangerBlock extends class_2248 implements IBE<HeatExchangerBlockEntity>, IWrenchable {
    /**
     * Map.of has no fixed iteration order, so every loop over this map sets each join on its own
     * and never depends on order.
     */
    public static final Map<class_2350, class_2746> CONNECTIONS = Map.of(
            class_2350.field_11043, class_2746.method_11825("joined_north"),
            class_2350.field_11035, class_2746.method_11825("joined_south"),
            class_2350.field_11034, class_2746.method_11825("joined_east"),
            class_2350.field_11039, class_2746.method_11825("joined_west"),
            class_2350.field_11036, class_2746.method_11825("joined_up"),
            class_2350.field_11033, class_2746.method_11825("joined_down"));

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * 0 while idle, 1 while burning ordinary lava, 2 while burning superheated lava.
     */
    public static final class_2758 HEAT = class_2758.method_11867("heat", 0, 2);
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public HeatExchangerBlock(class_4970.class_2251 properties) {
        super(properties);
        class_2680 base = this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043).method_11657(ACTIVE, false).method_11657(HEAT, 0);
        for (class_2746 property : CONNECTIONS.values()) base = base.method_11657(property, false);
        method_9590(base);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, ACTIVE, HEAT);
        for (class_2746 property : CONNECTIONS.values()) builder.method_11667(property);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Faces opposite the direction taken from the placement context, then checks all six
        // neighbours, so a block placed beside exchangers starts joined to them.
        return connectedState(method_9564().method_11657(FACING, context.method_8042().method_10153()),
                context.method_8045(), context.method_8037());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        class_2680 rotated = state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
        // Each join moves to the side its neighbour turns to.
        for (var entry : CONNECTIONS.entrySet())
            rotated = rotated.method_11657(CONNECTIONS.get(rotation.method_10503(entry.getKey())), state.method_11654(entry.getValue()));
        return rotated;
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turning by the mirror's rotation for the facing sets the facing; the loop below then
        // rewrites all six joins from the original state, so the joins that call moved are
        // discarded.
        class_2680 mirrored = method_9598(state, mirror.method_10345(state.method_11654(FACING)));
        // Joins flip only across the mirror's axis, whatever the facing's rotation did to them.
        for (var entry : CONNECTIONS.entrySet())
            mirrored = mirrored.method_11657(CONNECTIONS.get(mirror.method_10345(entry.getKey()).method_10503(entry.getKey())), state.method_11654(entry.getValue()));
        return mirrored;
    }

    public static class_2680 connectedState(class_2680 state, class_1922 world, class_2338 pos) {
        // A side joins only when that neighbour's block equals the state's own block; air or any
        // other block leaves it false.
        for (var entry : CONNECTIONS.entrySet())
            state = state.method_11657(entry.getValue(), world.method_8320(pos.method_10093(entry.getKey())).method_26204() == state.method_26204());
        return state;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only the join toward the changed neighbour is recomputed; each other side is recomputed
        // when its own neighbour changes.
        return state.method_11657(CONNECTIONS.get(direction), neighbor.method_26204() == this);
    }

    @Override
    public Class<HeatExchangerBlockEntity> getBlockEntityClass() { return HeatExchangerBlockEntity.class; }

    @Override
    public class_2591<? extends HeatExchangerBlockEntity> getBlockEntityType() {
        return ModThermalMachines.exchangerType();
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 next, boolean moving) {
        // Lets the block-entity helper act on the old and new states before the base removal runs.
        IBE.onRemove(state, level, pos, next);
        super.method_9536(state, level, pos, next, moving);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        HeatExchangerBlockEntity exchanger = getBlockEntity(level, pos);
        // A handled click returns the success result for this side of the world; a missing block
        // entity or an unhandled click passes.
        return exchanger != null && exchanger.interact(player, hand)
                ? class_1269.method_29236(level.field_9236) : class_1269.field_5811;
    }
}
