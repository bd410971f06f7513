// Stand-in for Minecraft's ChunkSection (class_2826): 16x16x16 block states.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];
    private int nonAir;

    public class_2826() {
        Arrays.fill(states, class_2246.field_10124.method_9564());
    }

    private static int index(int x, int y, int z) { return (y & 15) << 8 | (z & 15) << 4 | x & 15; }

    public class_2680 method_12254(int x, int y, int z) { return states[index(x, y, z)]; }

    public class_2680 setBlockState(int x, int y, int z, class_2680 state) {
        int i = index(x, y, z);
        class_2680 old = states[i];
        states[i] = state;
        if (!old.method_26215()) nonAir--;
        if (!state.method_26215()) nonAir++;
        return old;
    }

    public boolean isEmpty() { return nonAir == 0; }

    public boolean method_19523(Predicate<class_2680> predicate) {
        // With no non-air block only the first state is tested; the game tests each palette entry.
        if (nonAir == 0) return predicate.test(states[0]);
        for (class_2680 state : states) if (predicate.test(state)) return true;
        return false;
    }
}
