// Stand-in for Minecraft's RaycastContext (class_3959): a ray from start to end and what it stops at.
package net.minecraft;

public class class_3959 {
    private final class_243 field_17553;
    private final class_243 field_17554;
    private final class_3960 field_17555;
    private final class_242 field_17556;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.field_17553 = start;
        this.field_17554 = end;
        this.field_17555 = shapeType;
        this.field_17556 = fluidHandling;
    }

    public class_243 method_17750() { return field_17553; }

    public class_243 method_17747() { return field_17554; }

    public class_242 fluidHandling() { return field_17556; }

    public enum class_3960 {
        field_17558,
        field_17559
    }

    public enum class_242 {
        field_1348,
        field_1345,
        field_1347;

        public boolean method_17751(class_3610 state) {
            return this == field_1347 ? !state.method_15769() : this == field_1345 && state.method_15771();
        }
    }
}
