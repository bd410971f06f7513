// Stand-in for Minecraft's WorldBorder (class_2784): a square around a centre; positions outside it cannot be changed.
package net.minecraft;

public class class_2784 {
    private double centerX;
    private double centerZ;
    private double size = 5.9999968E7;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.method_10263() + 1 > centerX - half && pos.method_10263() < centerX + half
                && pos.method_10260() + 1 > centerZ - half && pos.method_10260() < centerZ + half;
    }

    @Override public String toString() { return "border centre " + centerX + " " + centerZ + " size " + size; }
}
