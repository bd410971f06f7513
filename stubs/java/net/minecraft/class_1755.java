// Stand-in for Minecraft's BucketItem (class_1755): places its fluid's source block, or (empty) picks one up.
package net.minecraft;

public class class_1755 extends class_1792 {
    private final class_3611 field_7905;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.field_7905 = fluid;
    }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        boolean empty = field_7905 == class_3612.field_15906;
        class_3965 hit = method_7872(world, user, empty ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        class_2338 pos = hit.method_17777();
        class_2350 side = hit.method_17780();
        class_2338 offset = pos.method_10093(side);
        if (!world.method_8505(user, pos) || !user.method_7343(offset, side, stack)) return class_1271.method_22431(stack);
        if (empty) {
            class_3610 fluid = world.method_8316(pos);
            if (fluid.method_15769() || !fluid.method_15771()) return class_1271.method_22431(stack);
            class_1792 filled = fluid.method_15772().method_15774();
            if (filled == null || filled == class_1802.field_8162) return class_1271.method_22431(stack);
            // The block is simply set to air, while Minecraft asks a drainable block to give up
            // its fluid, which also empties waterlogged blocks.
            world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
            world.method_8396(user, pos, lava(fluid.method_15772()) ? class_3417.field_15202 : class_3417.ITEM_BUCKET_FILL, class_3419.field_15245, 1.0F, 1.0F);
            return class_1271.method_29237(class_5328.method_30012(stack, user, new class_1799(filled)), world.field_9236);
        }
        class_2338 target = class_1750.replaceable(world.method_8320(pos)) ? pos : offset;
        if (!method_7731(user, world, target, hit)) return class_1271.method_22431(stack);
        method_7728(user, world, stack, target);
        return class_1271.method_29237(method_7732(stack, user), world.field_9236);
    }

    public static class_1799 method_7732(class_1799 stack, class_1657 player) {
        return player.method_31549().field_7477 ? stack : new class_1799(class_1802.field_8550);
    }

    public void method_7728(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
    }

    /**
     * Unlike Minecraft, this stub neither removes water placed in an ultrawarm dimension nor fills
     * waterloggable blocks.
     */
    public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) {
        if (!(field_7905 instanceof class_3609)) return false;
        if (!class_1750.replaceable(world.method_8320(pos))) {
            return hit != null && method_7731(player, world, hit.method_17777().method_10093(hit.method_17780()), null);
        }
        if (!world.method_8652(pos, field_7905.method_15785().method_15759(), 11)) return false;
        world.method_8396(player, pos, lava(field_7905) ? class_3417.field_15010 : class_3417.ITEM_BUCKET_EMPTY, class_3419.field_15245, 1.0F, 1.0F);
        return true;
    }

    private static boolean lava(class_3611 fluid) { return fluid instanceof class_3616; }
}
