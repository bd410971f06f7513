// Stand-in for Minecraft's RaycastContext (class_3959): which fluids a ray stops at.
package net.minecraft;

public class class_3959 {
    public enum class_242 {
        field_1348,
        field_1345,
        field_1347;

        public boolean method_17751(class_3610 state) {
            return this == field_1347 ? !state.method_15769() : this == field_1345 && state.method_15771();
        }
    }
}
