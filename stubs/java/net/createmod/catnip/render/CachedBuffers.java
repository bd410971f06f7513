// Stand-in for Catnip's cached buffers: a fresh buffer for each partial model asked for.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.class_2680;

public final class CachedBuffers {
    public static SuperByteBuffer partial(PartialModel partial, class_2680 referenceState) {
        return new SuperByteBuffer("partial " + partial);
    }

    private CachedBuffers() {
    }
}
