/*
 * Clears a block of terrain when the item is used on a block: a square (2 × radius + 1) blocks
 * across the clicked face, running depth layers inward from the clicked block. method_7884 screens
 * the player and side, checks the clicked block with canExcavate, then walks the grid and hands
 * each non-air target to breakOne. breakOne wraps each removal in the Fabric
 * PlayerBlockBreakEvents BEFORE and AFTER hooks and spills the drops. Only when at least one block
 * breaks is a charge used up, a cooldown set, and particles and sound played.
 */
package dev.zennonor.configurableliquidfuel.item;

import com.simibubi.create.content.kinetics.deployer.DeployerFakePlayer;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * A single-use charge that excavates a square tunnel into the clicked face.
 */
public final class TunnelingChargeItem extends class_1792 {

    // Blocks a charge is allowed to excavate.
    public static final class_6862<class_2248> EXCAVATABLE = class_6862.method_40092(class_7924.field_41254,
            new class_2960("createlavafedburners", "charge_excavatable"));

    /**
     * Half-width of the square; radius 1 gives offsets -1..1, so 3 blocks across, and a negative
     * radius gives an empty loop and so breaks nothing.
     */
    private final int radius;
    /**
     * Layers counted from the clicked block (d = 0) inward, so depth 2 covers d = 0 and 1, and
     * depth 0 or less breaks nothing, so method_7884 returns field_5814.
     */
    private final int depth;

    /**
     * Defaults of radius 1 and depth 2 make a 3 × 3 face two deep: 18 target positions.
     */
    public TunnelingChargeItem(class_1792.class_1793 properties) {
        this(properties, 1, 2);
    }

    /** A wider or deeper charge; same break rules. */
    public TunnelingChargeItem(class_1792.class_1793 properties, int radius, int depth) {
        super(properties);
        this.radius = radius;
        this.depth = depth;
    }

    public int getRadius() {
        return radius;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Every condition must hold, and the first false one ends the test. method_26214 is compared
     * inclusively on both ends, so exactly 0.0 or 5.0 passes and anything negative fails.
     */
    public static boolean canExcavate(class_3218 level, class_2338 pos, class_2680 state) {
        return level.method_22340(pos)
                && !state.method_26215()
                && state.method_26164(EXCAVATABLE)
                && !state.method_31709()
                && state.method_26227().method_15769()
                && state.method_26214(level, pos) >= 0.0F
                && state.method_26214(level, pos) <= 5.0F
                && level.method_8621().method_11952(pos);
    }

    public static boolean breakOne(class_3218 level, class_3222 player, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        // Gate on the block rules and two player checks before any event listener is told about
        // the break.
        if (!canExcavate(level, pos, state)
                || !level.method_8505(player, pos)
                || !player.method_7343(pos, class_2350.field_11036, player.method_6047())) {
            return false;
        }
        // A BEFORE listener can veto the break by returning false; then nothing is removed or
        // dropped.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, null)) {
            return false;
        }
        // Listeners may have changed the block, so it is read again and compared by reference with
        // the state the checks ran on.
        if (level.method_8320(pos) != state || !canExcavate(level, pos, state)) {
            return false;
        }
        // Drops are worked out with a fresh field_8377 stack, not the player's held item, and
        // before the block is replaced, while pos still holds state.
        class_1799 pick = new class_1799(class_1802.field_8377);
        List<class_1799> drops = class_2248.method_9609(state, level, pos, null, player, pick);
        // If the replacement fails, no drops spawn and the break counts as failed.
        if (!level.method_8652(pos, class_2246.field_10124.method_9564(), 3)) {
            return false;
        }
        // Deployer fake players pocket what they can; whatever is left spills at the hole.
        for (class_1799 drop : drops) {
            if (player instanceof DeployerFakePlayer) {
                // method_7394 shrinks the drop stack in place, which is why the emptiness test
                // below sees only the remainder.
                player.method_31548().method_7394(drop);
            }
            if (!drop.method_7960()) {
                class_2248.method_9577(level, pos, drop);
            }
        }
        // Called after drops have spilled, with the same stand-alone tool stack.
        state.method_26180(level, pos, pick, true);
        // AFTER fires only for a block that was actually removed.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // Players failing the field_7476 check, and those passing method_7325, get field_5814 with
        // no side effects.
        if (player == null || !player.method_31549().field_7476 || player.method_7325()) {
            return class_1269.field_5814;
        }
        class_1937 level = context.method_8045();
        // The client returns early without breaking anything; all world changes happen on the
        // server.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        // Because && binds tighter than ||, this rejects any player that is not a class_3222, and
        // non-deployer players whose cooldown for this item is active. Deployer fake players skip
        // the cooldown check.
        if (!(player instanceof class_3222 serverPlayer) || !(player instanceof DeployerFakePlayer) && player.method_7357().method_7904(this)) {
            return class_1269.field_5814;
        }
        class_3218 serverLevel = (class_3218) level;
        class_2338 center = context.method_8037();
        // The clicked block itself must qualify; this returns field_5811, distinct from the
        // field_5814 used when the grid breaks nothing.
        if (!canExcavate(serverLevel, center, serverLevel.method_8320(center))) {
            return class_1269.field_5811;
        }
        class_2350 forward = context.method_8038().method_10153();
        // When forward runs along field_11052, a fixed pair of directions replaces right and up.
        // This keeps the square across the tunnel rather than along it.
        class_2350 right = forward.method_10166() == class_2350.class_2351.field_11052 ? class_2350.field_11034 : forward.method_10170();
        class_2350 up = forward.method_10166() == class_2350.class_2351.field_11052 ? class_2350.field_11035 : class_2350.field_11036;
        int broken = 0;
        for (int a = -radius; a <= radius; a++) {
            for (int b = -radius; b <= radius; b++) {
                // Within one column, air is skipped with continue, but an unloaded target or a
                // failed break stops that column. Blocks behind it stay, while other columns carry
                // on.
                for (int d = 0; d < depth; d++) {
                    class_2338 target = center.method_10079(right, a).method_10079(up, b).method_10079(forward, d);
                    if (!serverLevel.method_22340(target)) {
                        break;
                    }
                    if (serverLevel.method_8320(target).method_26215()) {
                        continue;
                    }
                    if (!breakOne(serverLevel, serverPlayer, target)) {
                        break;
                    }
                    broken++;
                }
            }
        }
        // Nothing broken means no charge is consumed, no cooldown is set and no effects are
        // played.
        if (broken == 0) {
            return class_1269.field_5814;
        }
        if (!player.method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }
        if (!(player instanceof DeployerFakePlayer)) {
            // A 30-tick cooldown, never applied to deployer fake players, so a deployer can fire
            // charges back to back.
            player.method_7357().method_7906(this, 30);
        }
        // Three particles centred on the clicked block (+0.5 on each axis), spread 0.5 each way.
        serverLevel.method_14199(class_2398.field_11236,
                center.method_10263() + 0.5, center.method_10264() + 0.5, center.method_10260() + 0.5,
                3, 0.5, 0.5, 0.5, 0.0);
        serverLevel.method_8396(null, center, class_3417.field_15152, class_3419.field_15245, 0.7F, 1.3F);
        return class_1269.field_21466;
    }
}
