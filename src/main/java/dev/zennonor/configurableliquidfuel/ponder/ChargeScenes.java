/*
 * Builds one Ponder scene about tunneling charges in two variants, ordinary and advanced, which
 * differ only in title, charge item, text and the size of the cut. The scene first shows handheld
 * use against a stone wall, then a Deployer spun by a shaft and creative motor, then the same
 * Deployer with its drive removed and a chest of charges, moved one block forward as a
 * contraption. Each cut is animated by burst particles, followed by clearing or refilling the cut
 * region, and the chest contents are updated to show one charge used and the drops collected.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.DirectionalAxisKineticBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2595;
import net.minecraft.class_2741;

public final class ChargeScenes {
    /**
     * Entry for the advanced variant; the normal one below passes false to the same builder.
     */
    public static void automation(SceneBuilder b, SceneBuildingUtil u) { run(b, u, true); }
    public static void normalAutomation(SceneBuilder b, SceneBuildingUtil u) { run(b, u, false); }

    private static void run(SceneBuilder builder, SceneBuildingUtil u, boolean advanced) {
        CreateSceneBuilder s = new CreateSceneBuilder(builder);
        s.title(advanced ? "advanced_excavation" : "sulfur_excavation", advanced ? "Advanced Automated Tunneling" : "Automated Tunneling");
        SceneLayout.floor(s, u, 7);

        class_1792 charge = advanced ? ModSulfurIndustry.advancedTunnelingCharge() : ModSulfurIndustry.tunnelingCharge();
        // Cut size is (2 * radius + 1) squared times depth: radius 2, depth 3 gives 5 x 5 x 3 = 75
        // blocks, and radius 1, depth 2 gives 3 x 3 x 2 = 18, matching the numbers in the texts.
        int radius = advanced ? 2 : 1, depth = advanced ? 3 : 2;
        // The stone wall spans z 3 to 5, three layers, enough for the deeper advanced cut from its
        // front face.
        s.world().setBlocks(u.select().fromTo(0, 1, 3, 6, 6, 5), class_2246.field_10340.method_9564(), false);
        s.world().showSection(u.select().fromTo(0, 1, 3, 6, 6, 5), class_2350.field_11033);
        s.overlay().showText(115).attachKeyFrame().text(advanced
            ? "The advanced charge excavates up to 5 x 5 x 3 natural blocks: 75 instead of the ordinary charge's 18. This is a larger controlled cut, not an unrestricted explosion."
            : "An ordinary charge excavates up to 3 x 3 x 2 natural blocks: 18 in one use. Aim at the face you want to tunnel into.")
            .pointAt(u.vector().centerOf(3, 3, 3)).placeNearTarget();
        s.idle(125);
        s.overlay().showControls(u.vector().centerOf(3, 3, 3), Pointing.RIGHT, 40).rightClick().withItem(new class_1799(charge));
        s.idle(50);

        class_2338 hand = u.grid().at(3, 3, 1), motor = u.grid().at(5, 3, 1), shaft = u.grid().at(4, 3, 1), chest = u.grid().at(1, 2, 1);
        s.world().setBlocks(u.select().fromTo(1, 1, 1, 3, 1, 1), AllBlocks.LINEAR_CHASSIS.getDefaultState().method_11657(class_2741.field_12496, class_2350.class_2351.field_11048), false);
        s.world().setBlock(u.grid().at(3, 2, 1), AllBlocks.ANDESITE_CASING.getDefaultState(), false);
        s.world().setBlock(hand, AllBlocks.DEPLOYER.getDefaultState().method_11657(class_2741.field_12525, class_2350.field_11035).method_11657(DirectionalAxisKineticBlock.AXIS_ALONG_FIRST_COORDINATE, true), false);
        // The chassis, casing and Deployer form an independent section so the whole machine can be
        // slid forward later.
        var machine = s.world().showIndependentSection(u.select().fromTo(1, 1, 1, 3, 3, 1), class_2350.field_11033);
        s.world().setBlock(shaft, AllBlocks.SHAFT.getDefaultState().method_11657(class_2741.field_12496, class_2350.class_2351.field_11048), false);
        s.world().showSection(u.select().position(shaft), class_2350.field_11033);
        s.world().setKineticSpeed(u.select().position(shaft), 32.0F);
        s.world().setBlock(motor, AllBlocks.CREATIVE_MOTOR.getDefaultState().method_11657(class_2741.field_12525, class_2350.field_11039), false);
        s.world().showSection(u.select().position(motor), class_2350.field_11033);
        // The charge is placed in the Deployer by writing it into its HeldItem tag.
        s.world().modifyBlockEntityNBT(u.select().position(hand), DeployerBlockEntity.class, tag -> tag.method_10566("HeldItem", new class_1799(charge).method_7953(new class_2487())));
        s.world().setKineticSpeed(u.select().position(hand), 32.0F);
        s.overlay().showText(110).attachKeyFrame().text("A stationary Deployer needs rotation. Give it a charge in Use mode: it collects the mined drops into its inventory. Extract them with a funnel or hopper.")
            .pointAt(u.vector().centerOf(hand)).placeNearTarget();
        s.idle(120);
        s.world().moveDeployer(hand, 1.0f, 20); s.idle(20); burst(s, u, 3, 3, 3, radius);
        // The cut spans x and y from 3 - radius to 3 + radius and z from 3 to 2 + depth; for the
        // ordinary charge that is x and y 2 to 4, z 3 to 4.
        s.world().setBlocks(u.select().fromTo(3-radius, 3-radius, 3, 3+radius, 3+radius, 2+depth), class_2246.field_10124.method_9564(), true);
        s.world().moveDeployer(hand, -1.0f, 20); s.idle(35);

        s.overlay().showControls(u.vector().centerOf(hand), Pointing.DOWN, 40).withItem(new class_1799(class_1802.field_20412));
        s.idle(50);
        // Shaft and motor are hidden and then removed, and the hand's speed is set to zero,
        // because the contraption version works without a drive.
        s.world().hideSection(u.select().fromTo(shaft, motor), class_2350.field_11034); s.idle(20);
        s.world().setBlock(shaft, class_2246.field_10124.method_9564(), false); s.world().setBlock(motor, class_2246.field_10124.method_9564(), false);
        s.world().setKineticSpeed(u.select().position(hand), 0); s.world().setBlock(chest, class_2246.field_10034.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043), false);
        // The chest starts with four charges.
        s.world().modifyBlockEntity(chest, class_2595.class, be -> be.method_5447(0, new class_1799(charge, 4)));

        s.overlay().showText(120).attachKeyFrame().text("On a moving contraption, the Deployer works from movement: do not carry a motor for the hand. Set its filter to the charge and supply charges from onboard storage.")
            .pointAt(u.vector().centerOf(hand)).placeNearTarget();
        s.idle(130);
        s.overlay().showControls(u.vector().centerOf(chest), Pointing.DOWN, 40).withItem(new class_1799(charge, 4));
        s.idle(50);
        // The cut region is refilled one block further along z, from 4 to 3 + depth, to line up
        // with the machine after its move.
        s.world().setBlocks(u.select().fromTo(3-radius, 3-radius, 4, 3+radius, 3+radius, 3+depth), class_2246.field_10340.method_9564(), false);
        // Slides the machine one block toward the wall over 30 ticks.
        s.world().moveSection(machine, new class_243(0, 0, 1), 30); s.idle(35);
        s.world().moveDeployer(hand, 1.0f, 20); s.idle(20); burst(s, u, 3, 3, 4, radius);
        s.world().setBlocks(u.select().fromTo(3-radius, 3-radius, 4, 3+radius, 3+radius, 3+depth), class_2246.field_10124.method_9564(), true);
        s.world().moveDeployer(hand, -1.0f, 20);
        // One drop per mined block, split over stacks of 64 in the chest
        int drops = (radius * 2 + 1) * (radius * 2 + 1) * depth;
        // One charge is used, leaving three; for the advanced cut 75 drops become 64 in slot 1 and
        // 11 in slot 2, while the ordinary 18 fit in slot 1 alone.
        s.world().modifyBlockEntity(chest, class_2595.class, be -> { be.method_5447(0, new class_1799(charge, 3)); be.method_5447(1, new class_1799(class_1802.field_20412, Math.min(64, drops))); if (drops > 64) be.method_5447(2, new class_1799(class_1802.field_20412, drops - 64)); });
        s.idle(35);
        s.overlay().showText(110).attachKeyFrame().text("Create transfers the collected drops into available contraption storage. One successful cut consumes one charge; keep free space for the mined blocks.")
            .pointAt(u.vector().centerOf(1, 2, 2)).placeNearTarget();
        s.idle(120);
        s.overlay().showControls(u.vector().centerOf(1, 2, 2), Pointing.DOWN, 40).withItem(new class_1799(class_1802.field_20412));
        s.idle(50);
        s.overlay().showText(115).attachKeyFrame().text("Handheld use and storage overflow drop items into the world. Charges respect protection rules and exclude machinery, containers, liquids and unbreakable blocks.")
            .pointAt(u.vector().centerOf(3, 3, 4)).placeNearTarget();
        s.idle(125); s.markAsFinished();
    }

    /**
     * Emits one central particle at the target, then two emitters on each of the (2 * radius + 1)
     * squared cells of the face at depth z: 9 cells for radius 1, 25 for radius 2. The second
     * emitter's velocity grows with the cell's x and y offset, so its particles spread outward
     * from the centre.
     */
    public static void burst(SceneBuilder s, SceneBuildingUtil u, int x, int y, int z, int radius) {
        s.effects().emitParticles(u.vector().centerOf(x,y,z), s.effects().simpleParticleEmitter(class_2398.field_17909, class_243.field_1353), 1.0f, 1);
        for (int ix=-radius; ix<=radius; ++ix) for (int iy=-radius; iy<=radius; ++iy) {
            var c=u.vector().centerOf(x+ix,y+iy,z);
            s.effects().emitParticles(c, s.effects().simpleParticleEmitter(class_2398.field_11236, class_243.field_1353), 0.4f, 2);
            s.effects().emitParticles(c, s.effects().simpleParticleEmitter(class_2398.field_11251, new class_243(ix*.025,.045,iy*.015)), .1f, 12);
        }
    }
    /**
     * Holds only static scene builders, so it is never instantiated.
     */
    private ChargeScenes(){}
}
