// Stand-in for Ponder's scene level: a separate plain world the scene's blocks, block entities and entities live in.
package net.createmod.ponder.foundation;

import java.util.function.Consumer;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3341;

public final class PonderLevel {
    private static final int QUIET = 2 | 16;

    private final class_3218 level;
    private class_3341 bounds;
    private int changed, missed;

    public PonderLevel(class_3218 level) {
        this.level = level;
    }

    public class_3218 level() {
        return level;
    }

    public void setBounds(class_3341 bounds) {
        this.bounds = bounds;
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        level.method_8652(pos, state, QUIET);
    }

    public void destroyBlock(class_2338 pos) {
        setBlock(pos, class_2246.field_10124.method_9564());
    }

    public <T extends class_2586> void modifyBlockEntity(class_2338 pos, Class<T> type, Consumer<T> change) {
        class_2586 blockEntity = level.method_8321(pos);
        if (!type.isInstance(blockEntity)) {
            missed++;
            return;
        }
        change.accept(type.cast(blockEntity));
        changed++;
    }

    public String describe() {
        return changed + " block entity changes" + (missed == 0 ? "" : " (" + missed + " found no block entity)")
                + (bounds == null ? "" : ", bounds " + bounds);
    }
}
