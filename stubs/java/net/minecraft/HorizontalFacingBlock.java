// Stand-in for Minecraft's HorizontalFacingBlock: a block with a horizontal FACING.
package net.minecraft;

public abstract class HorizontalFacingBlock extends class_2248 {
    public static final class_2753 field_11177 = class_2741.field_12481;

    protected HorizontalFacingBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return method_9598(state, mirror.method_10345(state.method_11654(field_11177)));
    }
}
