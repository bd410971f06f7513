/*
 * Builds the Ponder scenes for the sulfur content: ore enrichment, tool repair with kits, rubber
 * uses and the zinc-sulfur bonus, while excavation hands its scene to ChargeScenes. Each scene
 * starts with base, which wraps the SceneBuilder in a CreateSceneBuilder for Create-specific world
 * edits and lays a 5x5 floor. It then places blocks, edits block entities marked virtual, and
 * paces the timeline with the caption and icon helpers before calling markAsFinished. No state is
 * kept between scenes; every scene is a fixed sequence written into its own builder.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;
import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;
import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3612;

public final class SulfurIndustryScenes {
    /**
     * This must run before any other step of a scene, since it sets the title and lays the floor.
     * Size 5 is the largest that SceneLayout.floor leaves unscaled.
     */
    private static CreateSceneBuilder base(SceneBuilder builder, SceneBuildingUtil u, String id,
            String title) {
        CreateSceneBuilder s = new CreateSceneBuilder(builder);
        s.title(id, title);
        SceneLayout.floor(s, u, 5);
        return s;
    }

    /**
     * Every caption is a 100-tick keyframe followed by a 110-tick idle. That leaves a 10-tick gap
     * before the next step, and each caption also becomes a point the viewer can jump to.
     */
    private static void caption(CreateSceneBuilder s, String text) {
        s.overlay().showText(100).attachKeyFrame().text(text).placeNearTarget();
        s.idle(110);
    }

    /**
     * The icon is always anchored to the top of (2,1,2), whatever block stands there. It shows for
     * 35 ticks with a 45-tick idle.
     */
    private static void icon(CreateSceneBuilder s, SceneBuildingUtil u, class_1799 stack) {
        s.overlay().showControls(u.vector().topOf(2, 1, 2), Pointing.DOWN, 35).withItem(stack);
        s.idle(45);
    }

    public static void enrichment(SceneBuilder builder, SceneBuildingUtil u) {
        CreateSceneBuilder s = base(builder, u, "sulfur_enrichment", "Sulfur: Ore Enrichment");
        // There is no burner in this scene, so the Basin sits directly on the floor at y=1 with
        // the mixer two blocks above it.
        s.world().setBlock(u.grid().at(2, 1, 2), AllBlocks.BASIN.getDefaultState(), false);
        s.world().setBlock(u.grid().at(2, 3, 2), ModMachines.diamondMixer()
                .method_9564(), false);
        s.world().showSection(u.select().fromTo(2, 1, 2, 2, 3, 2), class_2350.field_11033);
        caption(s, "Mix Sulfur Powder, Quartz and 250 mB water into 4 Sulfur Reagents using a "
                + "Diamond or Netherite Mechanical Mixer.");
        icon(s, u, new class_1799(ModSulfurIndustry.sulfurReagent()));
        // The reagent is placed in slot 1 next to the raw metal in slot 0, which matches the
        // second caption.
        s.world().modifyBlockEntity(u.grid().at(2, 1, 2), BasinBlockEntity.class, b -> {
            b.markVirtual();
            b.getInputInventory().setStackInSlot(0, new class_1799(class_1802.field_33400));
            b.getInputInventory().setStackInSlot(1, new class_1799(ModSulfurIndustry.sulfurReagent()));
        });
        caption(s, "Each enrichment consumes 1 Raw Metal, 1 Sulfur Reagent and 250 mB water. No burner is needed.");
        // The fluid is written straight into the handler of the Basin's first tank for the run.
        // After the 80-tick idle it is set to FluidStack.EMPTY so the result phase shows a drained
        // Basin.
        s.world().modifyBlockEntity(u.grid().at(2, 1, 2), BasinBlockEntity.class,
                b -> b.getTanks().getFirst().getPrimaryHandler()
                        .setFluid(new FluidStack(class_3612.field_15910, 20250)));
        // Here startProcessingBasin is called before processingTicks is set to 40, the reverse of
        // the order in ResourceScenes; the 80-tick idle below covers the run.
        s.world().modifyBlockEntity(u.grid().at(2, 3, 2), MechanicalMixerBlockEntity.class, b -> {
            b.markVirtual();
            b.setSpeed(64);
            b.startProcessingBasin();
            b.processingTicks = 40;
        });
        s.idle(80);
        s.world().modifyBlockEntity(u.grid().at(2, 1, 2), BasinBlockEntity.class,
                b -> b.getTanks().getFirst().getPrimaryHandler().setFluid(FluidStack.EMPTY));
        // The input inventory is emptied and the result goes into the output inventory, unlike
        // ResourceScenes, which puts its result into an input slot.
        s.world().modifyBlockEntity(u.grid().at(2, 1, 2), BasinBlockEntity.class, b -> {
            b.getInputInventory().method_5448();
            b.getOutputInventory().setStackInSlot(0, new class_1799(AllItems.CRUSHED_IRON.get(), 2));
        });
        // This icon shows the same 2-count stack that was just written into output slot 0.
        icon(s, u, new class_1799(AllItems.CRUSHED_IRON.get(), 2));
        caption(s, "Iron and Zinc yield 2 Crushed Raw Metals; Copper yields 4. Wash or smelt the "
                + "output using Create recipes. Ingots cannot be enriched.");
        s.markAsFinished();
    }

    public static void repair(SceneBuilder builder, SceneBuildingUtil u) {
        CreateSceneBuilder s = base(builder, u, "sulfur_workshop", "Automated Tool Repair");
        class_2338 depot = u.grid().at(2, 1, 2);
        class_2338 deployer = u.grid().at(2, 3, 2);
        s.world().setBlock(depot, AllBlocks.DEPOT.getDefaultState(), false);
        // The deployer is given its facing through DirectionalKineticBlock.FACING so it points at
        // the depot two blocks below.
        s.world().setBlock(deployer, AllBlocks.DEPLOYER.getDefaultState()
                .method_11657(DirectionalKineticBlock.FACING, class_2350.field_11033), false);
        s.world().showSection(u.select().fromTo(2, 1, 2, 2, 3, 2), class_2350.field_11033);
        caption(s, "Craft a Repair Kit from 2 Sulfur Reagents, Rubber and the matching repair "
                + "material: Iron, Gold, Diamond or Netherite.");
        class_1799 tool = new class_1799(class_1802.field_8377);
        // The damage is set to half of method_7936() using integer division, so an odd maximum
        // such as 7 gives 3.
        tool.method_7974(tool.method_7936() / 2);
        s.world().createItemOnBeltLike(depot, class_2350.field_11036, tool);
        s.overlay().showControls(u.vector().topOf(deployer), Pointing.DOWN, 35).rightClick()
                .withItem(new class_1799(ModSulfurIndustry.diamondRepairKit()));
        s.idle(45);
        // The held item is written as NBT under the HeldItem key, because the deployer's inventory
        // is set through its saved data instead of a method call.
        s.world().modifyBlockEntityNBT(u.select().position(deployer),
                DeployerBlockEntity.class,
                nbt -> nbt.method_10566("HeldItem", new class_1799(ModSulfurIndustry.diamondRepairKit())
                        .method_7953(new class_2487())));
        caption(s, "Give the Deployer a matching Repair Kit. One application restores 25%% "
                + "durability and consumes one kit. Undamaged items pass through.");
        // The deployer extends fully over 20 ticks, and the 25-tick idle lets it reach the depot
        // before the item is swapped.
        s.world().moveDeployer(deployer, 1F, 20);
        s.idle(25);
        s.world().removeItemsFromBelt(depot);
        // class_1799.field_8037 is serialized into HeldItem so the deployer is shown empty-handed
        // after the kit is used.
        s.world().modifyBlockEntityNBT(u.select().position(deployer),
                DeployerBlockEntity.class,
                nbt -> nbt.method_10566("HeldItem", class_1799.field_8037.method_7953(new class_2487())));
        // The shown output comes from WorkshopProcessing.apply itself, so the scene reflects
        // whatever that method returns for this tool and kit.
        s.world().createItemOnBeltLike(depot, class_2350.field_11036,
                WorkshopProcessing.apply(tool, new class_1799(ModSulfurIndustry.diamondRepairKit())));
        // Retracting with -1F over 20 ticks, followed by a 30-tick idle, brings the deployer back
        // before the last caption.
        s.world().moveDeployer(deployer, -1F, 20);
        s.idle(30);
        caption(s, "Enchantments, names and coatings remain intact. For manual repairs, hold the "
                + "tool in your other hand and use the kit.");
        s.markAsFinished();
    }

    public static void rubber(SceneBuilder builder, SceneBuildingUtil u) {
        CreateSceneBuilder s = base(builder, u, "sulfur_rubber", "Rubber and Soft Landings");
        // This scene adds a kindled burner under the Basin, which shifts the Basin to y=2 and the
        // mixer to y=4, unlike the unheated scenes.
        s.world().setBlock(u.grid().at(2, 1, 2), AllBlocks.BLAZE_BURNER.getDefaultState()
                .method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.KINDLED), false);
        s.world().setBlock(u.grid().at(2, 2, 2), AllBlocks.BASIN.getDefaultState(), false);
        s.world().setBlock(u.grid().at(2, 4, 2), ModMachines.diamondMixer()
                .method_9564(), false);
        s.world().showSection(u.select().fromTo(2, 1, 2, 2, 4, 2), class_2350.field_11033);
        s.world().modifyBlockEntity(u.grid().at(2, 2, 2), BasinBlockEntity.class, b -> {
            b.markVirtual();
            b.getInputInventory().setStackInSlot(0, new class_1799(class_1802.field_8777, 2));
            b.getInputInventory().setStackInSlot(1, new class_1799(ModSulfur.sulfurPowder()));
        });
        // The icons stay anchored at (2,1,2), which is the top of the burner here rather than the
        // Basin.
        icon(s, u, new class_1799(class_1802.field_8777, 2));
        icon(s, u, new class_1799(ModSulfur.sulfurPowder()));
        caption(s, "Mix 2 Slimeballs and 1 Sulfur Powder with heat in a Diamond or Netherite "
                + "Mechanical Mixer to make 4 Rubber.");
        s.world().modifyBlockEntity(u.grid().at(2, 4, 2), MechanicalMixerBlockEntity.class, b -> {
            b.markVirtual();
            b.setSpeed(64);
            b.startProcessingBasin();
            b.processingTicks = 40;
        });
        s.idle(80);
        s.world().modifyBlockEntity(u.grid().at(2, 2, 2), BasinBlockEntity.class, b -> {
            b.getInputInventory().method_5448();
            b.getOutputInventory().setStackInSlot(0,
                    new class_1799(ModSulfurIndustry.rubber(), 4));
        });
        icon(s, u, new class_1799(ModSulfurIndustry.rubber(), 4));
        // The column is hidden first and its blocks are only replaced after the 20-tick pause, so
        // the swap happens while nothing is visible there.
        s.world().hideSection(u.select().fromTo(2, 1, 2, 2, 4, 2), class_2350.field_11036);
        s.idle(20);
        s.world().setBlocks(u.select().fromTo(2, 1, 2, 2, 4, 2),
                class_2246.field_10124.method_9564(), false);
        s.world().setBlock(u.grid().at(2, 1, 2), ModSulfurIndustry.rubberBlock()
                .method_9564(), false);
        s.world().showSection(u.select().position(2, 1, 2), class_2350.field_11033);
        caption(s, "4 Rubber make a landing pad: 90%% less fall damage without bouncing. Sneaking "
                + "does not disable its cushioning.");
        // The depot at (3,1,2) lies outside the column revealed earlier, so it needs its own
        // showSection.
        class_2338 boots = u.grid().at(3, 1, 2);
        s.world().setBlock(boots, AllBlocks.DEPOT.getDefaultState(), false);
        s.world().showSection(u.select().position(boots), class_2350.field_11033);
        s.world().createItemOnBeltLike(boots, class_2350.field_11036,
                new class_1799(class_1802.field_8660));
        s.overlay().showControls(u.vector().topOf(boots), Pointing.DOWN, 40).rightClick()
                .withItem(new class_1799(ModSulfurIndustry.rubberSoles()));
        s.idle(50);
        s.world().removeItemsFromBelt(boots);
        // Again the boots stack comes from WorkshopProcessing.apply with the soles, rather than
        // from a stack built by hand.
        s.world().createItemOnBeltLike(boots, class_2350.field_11036,
                WorkshopProcessing.apply(new class_1799(class_1802.field_8660),
                        new class_1799(ModSulfurIndustry.rubberSoles())));
        caption(s, "4 Rubber also make Rubber Soles. Apply them to boots by hand or with a Deployer "
                + "for 50%% less fall damage while worn. This is not fire protection.");
        // Only an icon is shown here; no kit is crafted or placed in the world.
        icon(s, u, new class_1799(ModSulfurIndustry.ironRepairKit()));
        caption(s, "Rubber is also an ingredient in Repair Kits. Use it for maintenance and "
                + "safer landings, not as fuel or a fireproof coating.");
        s.markAsFinished();
    }

    /**
     * The excavation scene reuses ChargeScenes.normalAutomation unchanged, so its id and title
     * come from there.
     */
    public static void excavation(SceneBuilder builder, SceneBuildingUtil u) {
        ChargeScenes.normalAutomation(builder, u);
    }

    public static void byproduct(SceneBuilder builder, SceneBuildingUtil u) {
        CreateSceneBuilder s = base(builder, u, "mixture_byproduct", "Accidental Zinc-Sulfur Mixtures");
        class_2338 basin = u.grid().at(2, 1, 2);
        class_2338 mixer = u.grid().at(2, 3, 2);
        s.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
        s.world().setBlock(mixer, ModMachines.diamondMixer().method_9564(), false);
        s.world().showSection(u.select().fromTo(2, 1, 2, 2, 3, 2), class_2350.field_11033);
        // The input pairs one zinc ingot with a sulfur piece and adds no fluid, which matches the
        // unheated, dry case the caption describes.
        s.world().modifyBlockEntity(basin, BasinBlockEntity.class, b -> {
            b.markVirtual();
            b.getInputInventory().setStackInSlot(0, AllItems.ZINC_INGOT.asStack());
            b.getInputInventory().setStackInSlot(1, new class_1799(ModSulfur.sulfurPiece()));
        });
        caption(s, "Unheated Basin recipes that consume both Zinc and Sulfur can also produce a "
                + "bonus Zinc-Sulfur Mixture. Lava and other non-water fluids exclude this effect.");
        s.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, b -> {
            b.markVirtual();
            b.setSpeed(64);
            b.startProcessingBasin();
            b.processingTicks = 40;
        });
        s.idle(80);
        // The 2-count mixture is written directly as the result, so the scene always shows the
        // successful roll the next caption mentions; nothing is random here.
        s.world().modifyBlockEntity(basin, BasinBlockEntity.class, b -> {
            b.getInputInventory().method_5448();
            b.getOutputInventory().setStackInSlot(0,
                    new class_1799(ModSulfur.zincSulfurMixture(), 2));
        });
        icon(s, u, new class_1799(ModSulfur.zincSulfurMixture(), 2));
        caption(s, "Bonus chance: \u00a765%%\u00a7r. The normal recipe output is unchanged. This "
                + "example shows a successful bonus roll, not a guaranteed second mixture.");
        s.overlay().showControls(u.vector().topOf(basin), Pointing.DOWN, 40).rightClick()
                .withItem(new class_1799(class_1802.field_8705));
        s.idle(50);
        // 250 mB of water is added only after the bonus is shown, which illustrates the protective
        // water from the following caption.
        ProductionScenes.liquid(s, basin, class_3612.field_15910, 250);
        caption(s, "Only when the bonus appears, a dry Basin has a \u00a761%%\u00a7r explosion chance. "
                + "Add water before processing to prevent it; protective water is not consumed.");
        s.markAsFinished();
    }

    private SulfurIndustryScenes() {
    }
}
