// Stand-in for Minecraft's model transform (class_5603): a part's pivot and angles.
package net.minecraft;

public final class class_5603 {
    public static final class_5603 field_27701 = new class_5603(0, 0, 0, 0, 0, 0);
    public final float field_27702;
    public final float field_27703;
    public final float field_27704;
    public final float field_27705;
    public final float field_27706;
    public final float field_27707;

    /**
     * Only the zero transform exists; the game also builds pivoted ones.
     */
    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        field_27702 = pivotX;
        field_27703 = pivotY;
        field_27704 = pivotZ;
        field_27705 = pitch;
        field_27706 = yaw;
        field_27707 = roll;
    }
}
