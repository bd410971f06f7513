// Stand-in for Fabric's block render layer map: the render layer chosen for blocks and fluids.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_3611;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();
    private final Map<class_2248, class_1921> blocks = new LinkedHashMap<>();
    private final Map<class_3611, class_1921> fluids = new LinkedHashMap<>();

    /**
     * This stub only records the layer in its own map; Fabric's map hands it on to the game's
     * block render layer table.
     */
    public void putBlock(class_2248 block, class_1921 layer) {
        blocks.put(block, layer);
    }

    public void putFluids(class_1921 layer, class_3611... fluids) {
        for (class_3611 fluid : fluids) this.fluids.put(fluid, layer);
    }

    public Map<class_2248, class_1921> blocks() {
        return blocks;
    }

    public Map<class_3611, class_1921> fluids() {
        return fluids;
    }

    private BlockRenderLayerMap() {
    }
}
