// Stand-in for Minecraft's BlockBox (class_3341): an inclusive integer box.
package net.minecraft;

public class class_3341 {
    private final int minX, minY, minZ, maxX, maxY, maxZ;

    public class_3341(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Swapped corners are fixed silently here; the game logs an error.
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    @Override public String toString() {
        return "BoundingBox[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
