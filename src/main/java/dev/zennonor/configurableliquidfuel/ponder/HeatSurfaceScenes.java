/*
 * Builds a Ponder scene showing one Heat Exchanger at grid (2, 1, 2) working alone as a hot
 * surface. The scene sets the ACTIVE and HEAT block state properties and overwrites the block
 * entity's input and output tanks to show each moment. A two-pass loop shows ordinary lava and
 * then Superheated Lava. Only the first pass drains and shuts off, so the closing redstone section
 * starts from a running exchanger. Each caption's idle runs ten ticks longer than its display
 * time.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlock;
import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlockEntity;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3612;

public final class HeatSurfaceScenes {
    public static void surface(SceneBuilder s, SceneBuildingUtil u) {
        s.title("heat_surface", "Heat without a Boiler");
        SceneLayout.floor(s, u, 5);
        class_2338 p = u.grid().at(2, 1, 2);
        s.world().setBlock(p, ModThermalMachines.exchanger().method_9564(), false);
        s.world().modifyBlockEntity(p, HeatExchangerBlockEntity.class, HeatExchangerBlockEntity::markVirtual);
        s.world().showSection(u.select().position(p), class_2350.field_11033);
        s.overlay().showText(110).attachKeyFrame()
                .text("A Heat Exchanger can run without a boiler. Its 1000 mB capacity is shared by fuel and cooled output. The active surface hurts creatures touching it.")
                .pointAt(u.vector().topOf(p)).placeNearTarget();
        s.idle(120);

        // Stage 1 is ordinary lava at heat level 1 and stage 2 is Superheated Lava at heat level
        // 2. The stage is copied into the final local heat because the lambdas below capture it,
        // and the changing loop counter cannot be captured.
        for (int stage = 1; stage <= 2; stage++) {
            final int heat = stage;
            s.overlay().showControls(u.vector().topOf(p), Pointing.DOWN, 40).rightClick()
                    .withItem(new class_1799(heat == 1 ? class_1802.field_8187 : ModFluids.SUPERHEATED_LAVA_BUCKET));
            s.idle(50);
            s.world().modifyBlock(p, state -> state.method_11657(HeatExchangerBlock.ACTIVE, true)
                    .method_11657(HeatExchangerBlock.HEAT, heat), false);
            s.world().modifyBlockEntity(p, HeatExchangerBlockEntity.class, be -> {
                // A full capacity of fuel fills the whole 1000 mB.
                be.input.getPrimaryHandler().setFluid(new FluidStack(heat == 1 ? class_3612.field_15908 : ModFluids.SUPERHEATED_LAVA, HeatExchangerBlockEntity.CAPACITY));
                // Clearing the output keeps the whole shared capacity on the fuel side, as the
                // caption describes.
                be.output.getPrimaryHandler().setFluid(FluidStack.EMPTY);
            });
            s.effects().emitParticles(u.vector().topOf(p), s.effects().simpleParticleEmitter(
                    heat == 1 ? class_2398.field_11240 : class_2398.field_22246, new class_243(0, 0.035, 0)), 0.12f, 25);
            s.overlay().showText(120).attachKeyFrame()
                    .text(heat == 1
                            ? "Ordinary lava: orange vents, heat level 1, 100 mB per second. It is consumed as fuel with no liquid output. Contact deals 4 damage per second before protections."
                            : "Superheated Lava: blue vents, heat level 2, 10 mB per second. It returns an equal amount of ordinary lava. Contact deals 8 damage per second before protections.")
                    .pointAt(u.vector().topOf(p)).placeNearTarget();
            s.idle(130);
            // Jumps to a partly used tank, with amounts in units of 81 per mB: ordinary lava drops
            // to 500 × 81 = 40500. Superheated Lava drops to 935 × 81 = 75735 while the output
            // holds 5265 = 65 × 81, so 935 mB plus 65 mB of returned lava together fill 1000 mB.
            s.world().modifyBlockEntity(p, HeatExchangerBlockEntity.class, be -> {
                be.input.getPrimaryHandler().setFluid(new FluidStack(heat == 1 ? class_3612.field_15908 : ModFluids.SUPERHEATED_LAVA,
                        (heat == 1 ? 500 : 935) * 81L));
                be.output.getPrimaryHandler().setFluid(heat == 1 ? FluidStack.EMPTY : new FluidStack(class_3612.field_15908, 5265));
            });
            s.idle(20);
            // The superheated pass skips this block and stays active into the redstone section.
            if (heat == 1) {
                // Counts remaining down through 400, 300, 200, 100 and 0 mB, one step every 20
                // ticks; the zero step sets FluidStack.EMPTY instead of a zero-amount stack.
                for (int step = 4; step >= 0; step--) {
                    final int remaining = step * 100;
                    s.world().modifyBlockEntity(p, HeatExchangerBlockEntity.class, be -> be.input.getPrimaryHandler()
                            .setFluid(remaining == 0 ? FluidStack.EMPTY : new FluidStack(class_3612.field_15908, remaining * 81L)));
                    s.idle(20);
                }
                s.world().modifyBlock(p, state -> state.method_11657(HeatExchangerBlock.ACTIVE, false)
                        .method_11657(HeatExchangerBlock.HEAT, 0), false);
            }
        }
        // Places a block beside the exchanger at (3, 1, 2), the control that the redstone caption
        // refers to.
        s.world().setBlock(u.grid().at(3, 1, 2), class_2246.field_10002.method_9564(), false);
        s.world().showSection(u.select().position(3, 1, 2), class_2350.field_11033);
        // Switches off the exchanger left running by the superheated pass, so the effect of the
        // signal is visible.
        s.world().modifyBlock(p, state -> state.method_11657(HeatExchangerBlock.ACTIVE, false)
                .method_11657(HeatExchangerBlock.HEAT, 0), false);
        s.overlay().showControls(u.vector().topOf(3, 1, 2), Pointing.DOWN, 40).withItem(new class_1799(class_1802.field_8725));
        s.idle(50);
        s.overlay().showText(120).attachKeyFrame()
                .text("A redstone signal stops heating, contact damage and fuel use throughout the connected structure. Use a lever to control a hot floor. Remove the signal to resume.")
                .pointAt(u.vector().topOf(p)).placeNearTarget();
        s.idle(130);
        s.markAsFinished();
    }

    private HeatSurfaceScenes() {
    }
}
