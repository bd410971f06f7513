// Stand-in for Minecraft's WallMountedBlock: facing plus the face (floor, wall, ceiling) it hangs on.
package net.minecraft;

public abstract class WallMountedBlock extends HorizontalFacingBlock {
    public static final class_2754<class_2738> field_11007 = class_2741.field_12555;

    protected WallMountedBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Uses only the clicked side, skipping Minecraft's support check over each placement
     * direction.
     */
    @Override public class_2680 method_9605(class_1750 context) {
        class_2350 side = context.method_8038();
        if (side.method_10166() == class_2350.class_2351.field_11052)
            return method_9564().method_11657(field_11007, side == class_2350.field_11036 ? class_2738.field_12475 : class_2738.field_12473)
                    .method_11657(field_11177, context.method_8042());
        return method_9564().method_11657(field_11007, class_2738.field_12471).method_11657(field_11177, side);
    }
}
