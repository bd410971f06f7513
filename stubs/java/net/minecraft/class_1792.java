// Stand-in for Minecraft's Item (class_1792): stack size, durability, fire resistance, names and use hooks.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;
    private final int maxDamage;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
    }

    public static class_1792 fromBlock(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override public class_1792 method_8389() { return this; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public final int method_7882() { return maxCount; }

    public final int method_7841() { return maxDamage; }

    public boolean method_7846() { return maxDamage > 0; }

    public boolean method_24358() { return fireproof; }

    public boolean method_24357(class_1282 source) { return !fireproof || !source.method_48789(class_8103.field_42246); }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public String method_7866(class_1799 stack) { return method_7876(); }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7866(stack)); }

    /**
     * This stub samples the look ray in 500 steps of a hundredth of a block, up to 5 blocks, while
     * Minecraft casts an exact block raycast.
     */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        double x = player.method_23317(), y = player.method_23320(), z = player.method_23321();
        class_243 look = player.method_5720();
        int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
        class_2350 side = class_2350.field_11036;
        for (int i = 1; i <= 500; i++) {
            double px = x + look.field_1352 * i / 100.0, py = y + look.field_1351 * i / 100.0, pz = z + look.field_1350 * i / 100.0;
            int nx = (int) Math.floor(px), ny = (int) Math.floor(py), nz = (int) Math.floor(pz);
            if (nx == bx && ny == by && nz == bz) continue;
            if (nx != bx) side = nx > bx ? class_2350.field_11039 : class_2350.field_11034;
            else if (ny != by) side = ny > by ? class_2350.field_11033 : class_2350.field_11036;
            else side = nz > bz ? class_2350.field_11043 : class_2350.field_11035;
            bx = nx;
            by = ny;
            bz = nz;
            class_2338 pos = new class_2338(bx, by, bz);
            class_2680 state = world.method_8320(pos);
            class_3610 fluid = state.method_26227();
            boolean blockHit = !state.method_26215() && !(state.method_26204() instanceof class_2404);
            if (fluidHandling.method_17751(fluid) || blockHit) return new class_3965(new class_243(px, py, pz), side, pos, false);
        }
        class_243 end = new class_243(x + look.field_1352 * 5, y + look.field_1351 * 5, z + look.field_1350 * 5);
        return class_3965.method_17778(end, side, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    @Override public String toString() { return class_7923.field_41178.method_10221(this).toString(); }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /**
         * The remainder is ignored here, while Minecraft's settings keep it as the item left
         * behind after crafting.
         */
        public class_1793 method_7896(class_1792 recipeRemainder) { return this; }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
