// Stand-in for Ponder's selection: a box of scene positions.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_2338;

public final class Selection implements Iterable<class_2338> {
    private final int minX, minY, minZ, maxX, maxY, maxZ;

    public Selection(int x1, int y1, int z1, int x2, int y2, int z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    @Override
    public Iterator<class_2338> iterator() {
        List<class_2338> positions = new ArrayList<>();
        for (int y = minY; y <= maxY; y++)
            for (int x = minX; x <= maxX; x++)
                for (int z = minZ; z <= maxZ; z++) positions.add(new class_2338(x, y, z));
        return positions.iterator();
    }

    @Override
    public String toString() {
        return "(" + minX + "," + minY + "," + minZ + ")-(" + maxX + "," + maxY + "," + maxZ + ")";
    }
}
