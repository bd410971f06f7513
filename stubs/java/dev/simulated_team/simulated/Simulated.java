// Stand-in for the Simulated mod's main class: registers its portable engine (skipped with --without-simulated).
package dev.simulated_team.simulated;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlock;
import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class Simulated {
    public static final String ID = "simulated";
    public static PortableEngineBlock PORTABLE_ENGINE;
    public static class_2591<PortableEngineBlockEntity> PORTABLE_ENGINE_TYPE;

    public static void init() {
        class_2960 id = new class_2960(ID, "portable_engine");
        PORTABLE_ENGINE = class_2378.method_10230(class_7923.field_41175, id,
                new PortableEngineBlock(class_4970.class_2251.method_9637().method_9632(2).method_22488()));
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(PORTABLE_ENGINE, new class_1792.class_1793()));
        PORTABLE_ENGINE_TYPE = class_2378.method_10230(class_7923.field_41181, id, class_2591.class_2592.method_20528(
                (pos, state) -> new PortableEngineBlockEntity(PORTABLE_ENGINE_TYPE, pos, state), PORTABLE_ENGINE).method_11034(null));
    }

    private Simulated() {
    }
}
