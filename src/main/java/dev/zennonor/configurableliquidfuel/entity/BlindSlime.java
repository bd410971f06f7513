/*
 * Makes a passive, owned slime pet: it deals no contact damage, drops no experience, and a player
 * claims and heals it by using one specific item on it. The owner is held as a UUID, saved to and
 * restored from the tag under Owner, and resolved to a live entity only on the server. A private
 * goal looks up that owner each time it starts, walks the slime toward them between set distances
 * and teleports it when they are far away.
 */
package dev.zennonor.configurableliquidfuel.entity;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class BlindSlime extends class_1621 {

    private static final String OWNER_NBT_KEY = "Owner";
    /**
     * These are squared distances, compared with the squared distance to the owner: following
     * starts beyond 6 blocks, stops within 3 and jumps to the owner beyond 16. The gap between 6
     * and 3 keeps the goal from switching on and off each tick.
     */
    private static final double START_FOLLOW_DISTANCE_SQUARED = 36.0D;
    private static final double STOP_FOLLOW_DISTANCE_SQUARED = 9.0D;
    private static final double TELEPORT_DISTANCE_SQUARED = 256.0D;

    private UUID ownerUuid;

    public BlindSlime(class_1299<? extends class_1621> entityType, class_1937 level) {
        super(entityType, level);
        method_5971();
        field_6194 = 0;
        // The slime's own move control only hops in its set heading, so FollowOwnerGoal's
        // navigation would not steer it. A plain one walks it to the navigation target.
        field_6207 = new class_1335(this);
    }

    @Override
    public void method_7161(int size, boolean heal) {
        super.method_7161(size, heal);
        // The base sets the experience reward to the size; the pet keeps dropping none.
        field_6194 = 0;
    }

    @Override
    protected void method_5959() {
        // Lower numbers run first; the follow goal claims movement and look, so while it runs the
        // look goal at 3 waits.
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new FollowOwnerGoal(this));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
    }

    public void setOwner(class_1657 player) {
        ownerUuid = player.method_5667();
    }

    public class_1309 getOwner() {
        // On the client, or before any owner is set, this yields null, so the follow goal never
        // starts there.
        if (ownerUuid == null || !(method_37908() instanceof class_3218 serverLevel)) {
            return null;
        }

        class_1297 owner = serverLevel.method_14190(ownerUuid);
        return owner instanceof class_1309 livingEntity ? livingEntity : null;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);

        if (ownerUuid != null) {
            tag.method_25927(OWNER_NBT_KEY, ownerUuid);
        }
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // An absent key clears any earlier owner instead of keeping it.
        ownerUuid = tag.method_25928(OWNER_NBT_KEY) ? tag.method_25926(OWNER_NBT_KEY) : null;
        method_5971();
    }

    @Override
    protected boolean method_23734() {
        return false;
    }

    @Override
    protected boolean method_7163() {
        return false;
    }

    @Override
    protected void method_7155(class_1309 target) {
        // Passive pet behavior: never do slime contact damage.
    }

    @Override
    public void method_5694(class_1657 player) {
        // Passive pet behavior: never damage nearby players by touching them.
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        // Any other item falls through to the base interaction; a different player's use returns
        // the pass result with no effect.
        if (!held.method_31574(class_1802.field_8777)) {
            return super.method_5992(player, hand);
        }

        if (ownerUuid != null && !ownerUuid.equals(player.method_5667())) {
            return class_1269.field_5811;
        }

        // State changes only on the server: the first player to use the item claims an unowned
        // slime, then each use heals 4, takes one item unless the player's abilities flag is set,
        // and plays a sound with five particles 0.6 above its position.
        if (!method_37908().field_9236) {
            if (ownerUuid == null) {
                setOwner(player);
            }

            method_6025(4.0F);
            if (!player.method_31549().field_7477) {
                held.method_7934(1);
            }

            method_5783(class_3417.field_15148, 0.8F, 1.2F);
            if (method_37908() instanceof class_3218 serverLevel) {
                serverLevel.method_14199(class_2398.field_11201, method_23317(), method_23318() + 0.6D, method_23321(), 5,
                    0.25D, 0.25D, 0.25D, 0.02D);
            }
        }

        // The result depends on the side, so client and server each report the use as handled.
        return class_1269.method_29236(method_37908().field_9236);
    }

    /**
     * Follows the owner only while they are alive; the owner is looked up again in method_6264 and
     * cleared in method_6270, which also stops navigation so the slime does not keep walking.
     */
    private static final class FollowOwnerGoal extends class_1352 {
        private final BlindSlime slime;
        private class_1309 owner;

        private FollowOwnerGoal(BlindSlime slime) {
            this.slime = slime;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            owner = slime.getOwner();
            return owner != null
                && owner.method_5805()
                && slime.method_5858(owner) > START_FOLLOW_DISTANCE_SQUARED;
        }

        @Override
        public boolean method_6266() {
            return owner != null
                && owner.method_5805()
                && slime.method_5858(owner) > STOP_FOLLOW_DISTANCE_SQUARED;
        }

        @Override
        public void method_6270() {
            owner = null;
            slime.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            if (owner == null) {
                return;
            }

            slime.method_5988().method_6226(owner, 10.0F, slime.method_5978());
            // Example: at 20 blocks the squared distance 400 exceeds 256, so it teleports to the
            // owner's position; at 10 blocks, 100, it paths there at speed factor 1.15.
            if (slime.method_5858(owner) > TELEPORT_DISTANCE_SQUARED) {
                slime.method_5859(owner.method_23317(), owner.method_23318(), owner.method_23321());
            } else {
                slime.method_5942().method_6335(owner, 1.15D);
            }
        }
    }
}
