/*
 * When a server level first ticks a chunk, scans it for SuperheatedLavaBlock and registers each
 * position found with LavaMelting.track. This gives the melting tracker blocks that already
 * existed on load.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.fluid.SuperheatedLavaBlock;
import dev.zennonor.configurableliquidfuel.thermal.LavaMelting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Seeds the lava-melting tracker from every Superheated Lava block when its chunk is first ticked.
 */
@Mixin(class_3218.class)
public abstract class LavaMeltingChunkMixin {
    /**
     * Chunks seen by this level, held weakly: an entry disappears once the chunk object is
     * otherwise unreferenced, so a chunk loaded again as a new object is scanned again.
     */
    @Unique
    private final Set<class_2818> superheatedLava$seen = Collections.newSetFromMap(new WeakHashMap<>());

    @Inject(method = "tickChunk", at = @At("HEAD"))
    private void superheatedLava$discover(class_2818 chunk, int randomTicks, CallbackInfo ci) {
        // add returns false for a chunk already recorded, so each chunk object is scanned once.
        if (!superheatedLava$seen.add(chunk)) {
            return;
        }
        class_3218 level = (class_3218) (Object) this;
        class_2826[] sections = chunk.method_12006();
        for (int i = 0; i < sections.length; i++) {
            class_2826 section = sections[i];
            // The palette-level test skips sections with no matching state, avoiding the 16 × 16 ×
            // 16 walk.
            if (!section.method_19523(state -> state.method_26204() instanceof SuperheatedLavaBlock)) {
                continue;
            }
            // Section i starts 16 × i blocks above method_31607(); for example, with -64, section
            // 5 starts at y = 16.
            int y0 = chunk.method_31607() + (i << 4);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    for (int z = 0; z < 16; z++) {
                        if (section.method_12254(x, y, z).method_26204() instanceof SuperheatedLavaBlock) {
                            // World x and z come from the chunk position's base coordinates plus
                            // the local offsets.
                            LavaMelting.track(level, new class_2338(
                                    chunk.method_12004().method_8326() + x, y0 + y,
                                    chunk.method_12004().method_8328() + z));
                        }
                    }
                }
            }
        }
    }
}
