// Stand-in for Minecraft's ItemPlacementContext (class_1750): where a block item would place its block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean replaceClicked;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hitResult());
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.replaceClicked = replaceable(world.method_8320(hit.method_17777()));
        this.placementPos = replaceClicked ? hit.method_17777() : hit.method_17777().method_10093(hit.method_17780());
    }

    /**
     * This stub uses fixed checks, while Minecraft asks each block state whether this context may
     * replace it.
     */
    static boolean replaceable(class_2680 state) {
        return state.method_26215() || state.method_26204() instanceof class_2404 || state.method_26204() instanceof class_2358;
    }

    @Override public class_2338 method_8037() { return placementPos; }

    public boolean method_7716() { return replaceClicked || replaceable(method_8045().method_8320(placementPos)); }
}
