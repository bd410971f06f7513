// Stand-in for Ponder's scene building helpers: grid positions, selections and vectors in scene coordinates.
package net.createmod.ponder.api.scene;

import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public final class SceneBuildingUtil {
    private final PositionUtil grid = new PositionUtil();
    private final SelectionUtil select;
    private final VectorUtil vector = new VectorUtil();

    public SceneBuildingUtil(PonderScene scene) {
        select = new SelectionUtil(scene);
    }

    public PositionUtil grid() {
        return grid;
    }

    public SelectionUtil select() {
        return select;
    }

    public VectorUtil vector() {
        return vector;
    }

    public static final class PositionUtil {
        public class_2338 at(int x, int y, int z) {
            return new class_2338(x, y, z);
        }
    }

    public static final class SelectionUtil {
        private final PonderScene scene;

        SelectionUtil(PonderScene scene) {
            this.scene = scene;
        }

        /**
         * This stub builds a cube from 0 to basePlateSize − 1 on all three axes, so a plate of 5
         * gives (0,0,0)-(4,4,4). Ponder instead selects the scene's bounds, which can differ in
         * height and size from the base plate.
         */
        public Selection everywhere() {
            int size = scene.basePlateSize();
            return new Selection(0, 0, 0, size - 1, size - 1, size - 1);
        }

        public Selection position(int x, int y, int z) {
            return new Selection(x, y, z, x, y, z);
        }

        public Selection position(class_2338 pos) {
            return fromTo(pos, pos);
        }

        public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
            return new Selection(x1, y1, z1, x2, y2, z2);
        }

        public Selection fromTo(class_2338 from, class_2338 to) {
            return new Selection(from.method_10263(), from.method_10264(), from.method_10260(),
                    to.method_10263(), to.method_10264(), to.method_10260());
        }
    }

    public static final class VectorUtil {
        public class_243 centerOf(int x, int y, int z) {
            return new class_243(x + .5, y + .5, z + .5);
        }

        public class_243 centerOf(class_2338 pos) {
            return centerOf(pos.method_10263(), pos.method_10264(), pos.method_10260());
        }

        public class_243 topOf(int x, int y, int z) {
            return new class_243(x + .5, y + 1, z + .5);
        }

        public class_243 topOf(class_2338 pos) {
            return topOf(pos.method_10263(), pos.method_10264(), pos.method_10260());
        }
    }
}
