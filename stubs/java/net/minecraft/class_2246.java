// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod, Create and the data use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = method_9492("air", new class_2248(class_4970.class_2251.method_9637().markAir()));
    public static final class_2248 field_10340 = method_9492("stone", new class_2248(stone(1.5F, 6.0F)));
    public static final class_2248 field_10515 = method_9492("netherrack", new class_2248(stone(0.4F, 0.4F)));
    public static final class_2248 field_10092 = method_9492("magma_block", new class_2248(stone(0.5F, 0.5F)));
    public static final class_2248 field_10033 = method_9492("glass", new class_2248(strength(0.3F).method_22488()));
    public static final class_2248 field_10104 = method_9492("bricks", new class_2248(stone(2.0F, 6.0F)));
    public static final class_2248 field_10491 = method_9492("snow_block", new class_2248(strength(0.2F)));
    public static final class_2248 field_10107 = method_9492("white_concrete", new class_2248(stone(1.8F, 1.8F)));
    public static final class_2248 field_10002 = method_9492("redstone_block", new RedstoneBlock(stone(5.0F, 6.0F)));
    public static final class_2248 field_10524 = method_9492("redstone_lamp", new LampBlock(strength(0.3F)));
    public static final class_2248 field_10034 = method_9492("chest", new ChestBlock(strength(2.5F)));
    /**
     * Built without a block entity, so unlike the vanilla barrel it stores no items.
     */
    public static final class_2248 field_16328 = method_9492("barrel", new FacingBlock(strength(2.5F)));
    public static final class_2248 field_9980 = method_9492("crafting_table", new class_2248(strength(2.5F)));
    public static final class_2248 field_16329 = method_9492("smithing_table", new class_2248(strength(2.5F)));
    public static final class_2248 field_10036 = method_9492("fire", new class_2358(strength(0.0F).method_9634()));
    public static final class_2248 field_22089 = method_9492("soul_fire", new SoulFireBlock(strength(0.0F).method_9634()));
    public static final class_2248 field_10382 = method_9492("water", new class_2404(class_3612.field_15910, fluid()));
    public static final class_2248 field_10164 = method_9492("lava", new class_2404(class_3612.field_15908, fluid()));

    static {
        method_9492("cobblestone", new class_2248(stone(2.0F, 6.0F)));
        method_9492("dirt", new class_2248(strength(0.5F)));
        method_9492("obsidian", new class_2248(stone(50.0F, 1200.0F)));
        // Gravel and sand here are plain blocks that never fall, unlike vanilla.
        method_9492("gravel", new class_2248(strength(0.6F)));
        method_9492("sand", new class_2248(strength(0.5F)));
        method_9492("deepslate", new class_2248(stone(3.0F, 6.0F)));
        method_9492("crying_obsidian", new class_2248(stone(50.0F, 1200.0F)));
        // A plain block here, so it lacks the vanilla slime block's bounce, fall-damage cancelling
        // and slipperiness.
        method_9492("slime_block", new class_2248(strength(0.0F).method_22488()));
    }

    private static class_4970.class_2251 stone(float hardness, float resistance) {
        return class_4970.class_2251.method_9637().method_9629(hardness, resistance);
    }

    private static class_4970.class_2251 strength(float strength) {
        return class_4970.class_2251.method_9637().method_9632(strength);
    }

    private static class_4970.class_2251 fluid() {
        return class_4970.class_2251.method_9637().method_9634().method_9629(100.0F, 100.0F).method_16229();
    }

    private static class_2248 method_9492(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }

    private static final class RedstoneBlock extends class_2248 {
        RedstoneBlock(class_4970.class_2251 settings) { super(settings); }

        @Override public boolean method_9506(class_2680 state) { return true; }

        @Override public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 15; }
    }

    private static final class LampBlock extends class_2248 {
        LampBlock(class_4970.class_2251 settings) {
            super(settings);
            method_9590(method_9564().method_11657(class_2741.field_12548, false));
        }

        @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12548);
        }

        /**
         * Switches lit both ways at once, even on the client; vanilla skips the client and turns
         * off only after a scheduled four-tick delay.
         */
        @Override public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            boolean powered = world.method_49803(pos);
            if (powered != state.method_11654(class_2741.field_12548)) world.method_8652(pos, state.method_11657(class_2741.field_12548, powered), 2);
        }
    }

    private static class FacingBlock extends class_2248 {
        FacingBlock(class_4970.class_2251 settings) {
            super(settings);
            method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
        }

        @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(class_2741.field_12481);
        }

        @Override public class_2680 method_9605(class_1750 context) {
            return method_9564().method_11657(class_2741.field_12481, context.method_8042().method_10153());
        }

        @Override public class_2680 method_9598(class_2680 state, class_2470 rotation) {
            return state.method_11657(class_2741.field_12481, rotation.method_10503(state.method_11654(class_2741.field_12481)));
        }
    }

    /**
     * Lacks vanilla's chest type and waterlogged properties, so chests never pair into double
     * chests.
     */
    private static final class ChestBlock extends FacingBlock implements class_2343 {
        ChestBlock(class_4970.class_2251 settings) { super(settings); }

        @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }

        @Override public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_2595 chest)
                for (int slot = 0; slot < chest.size(); slot++) class_2248.method_9577(world, pos, chest.method_5438(slot));
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * Never checks its base, so unlike vanilla soul fire it does not go out when off a soul-fire
     * base block.
     */
    private static final class SoulFireBlock extends class_2248 {
        SoulFireBlock(class_4970.class_2251 settings) { super(settings); }

        @Override public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
            if (world.field_9236 || entity.method_5753()) return;
            entity.method_5639(8);
            entity.method_5643(world.method_48963().method_48794(), 2.0F);
        }
    }

    private class_2246() {}
}
