// Stand-in for Ponder's scene builder: storyboards call it to record the instructions a scene runs in order.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.element.WorldSectionElement;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class SceneBuilder {
    protected final PonderScene scene;
    private final WorldInstructions world = new WorldInstructions();
    private final OverlayInstructions overlay = new OverlayInstructions();
    private final EffectInstructions effects = new EffectInstructions();

    public SceneBuilder(PonderScene scene) {
        this.scene = scene;
    }

    public PonderScene scene() {
        return scene;
    }

    public WorldInstructions world() {
        return world;
    }

    public OverlayInstructions overlay() {
        return overlay;
    }

    public EffectInstructions effects() {
        return effects;
    }

    public void title(String sceneId, String title) {
        scene.setTitle(sceneId, title);
    }

    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        scene.setBasePlate(xOffset, zOffset, basePlateSize);
    }

    public void showBasePlate() {
        run(running -> running.show(new Selection(running.basePlateX(), 0, running.basePlateZ(),
                running.basePlateX() + running.basePlateSize() - 1, 0, running.basePlateZ() + running.basePlateSize() - 1)));
    }

    public void scaleSceneView(float factor) {
        run(running -> running.setScale(factor));
    }

    public void idle(int ticks) {
        addInstruction(PonderInstruction.idle(ticks));
    }

    public void addKeyframe() {
        run(PonderScene::addKeyframe);
    }

    public void markAsFinished() {
        run(PonderScene::markFinished);
    }

    public void addInstruction(PonderInstruction instruction) {
        scene.addInstruction(instruction);
    }

    protected void run(Consumer<PonderScene> action) {
        addInstruction(PonderInstruction.simple(action));
    }

    public class WorldInstructions {
        public void showSection(Selection selection, class_2350 fadeInDirection) {
            // This stub shows the selection at once and ignores fadeInDirection. Ponder fades the
            // section in from that side.
            run(running -> running.show(selection));
        }

        public ElementLink<WorldSectionElement> showIndependentSection(Selection selection, class_2350 fadeInDirection) {
            ElementLink<WorldSectionElement> link = new ElementLink<>();
            run(running -> {
                running.show(selection);
                link.set(running.addElement(new WorldSectionElement(selection)));
            });
            return link;
        }

        public void hideSection(Selection selection, class_2350 fadeOutDirection) {
            run(running -> running.hide(selection));
        }

        public void moveSection(ElementLink<WorldSectionElement> link, class_243 offset, int duration) {
            // The whole offset is applied in one step and duration is ignored. Ponder spreads the
            // move over that many ticks.
            run(running -> link.get().move(offset));
        }

        public void setBlock(class_2338 pos, class_2680 state, boolean spawnParticles) {
            // spawnParticles is ignored in this stub, in this method and in setBlocks and
            // modifyBlock below.
            run(running -> running.getWorld().setBlock(pos, state));
        }

        public void setBlocks(Selection selection, class_2680 state, boolean spawnParticles) {
            run(running -> {
                for (class_2338 pos : selection) running.getWorld().setBlock(pos, state);
            });
        }

        public void modifyBlock(class_2338 pos, UnaryOperator<class_2680> change, boolean spawnParticles) {
            run(running -> running.getWorld().setBlock(pos, change.apply(running.getWorld().level().method_8320(pos))));
        }

        public void destroyBlock(class_2338 pos) {
            run(running -> running.getWorld().destroyBlock(pos));
        }

        public <T extends class_2586> void modifyBlockEntity(class_2338 pos, Class<T> type, Consumer<T> change) {
            run(running -> running.getWorld().modifyBlockEntity(pos, type, change));
        }

        public ElementLink<EntityElement> createItemEntity(class_243 location, class_243 motion, class_1799 stack) {
            ElementLink<EntityElement> link = new ElementLink<>();
            run(running -> {
                class_1542 entity = new class_1542(running.getWorld().level(), location.field_1352, location.field_1351,
                        location.field_1350, stack.method_7972());
                entity.method_18799(motion);
                running.getWorld().level().method_8649(entity);
                link.set(running.addElement(new EntityElement(entity)));
            });
            return link;
        }

        public void modifyEntity(ElementLink<EntityElement> link, Consumer<class_1297> change) {
            run(running -> change.accept(link.get().entity()));
        }
    }

    public class OverlayInstructions {
        public TextElementBuilder showText(int duration) {
            TextElementBuilder text = new TextElementBuilder();
            // The text is shown with no duration or placement. pointAt and placeNearTarget change
            // nothing in this stub.
            run(running -> running.showText(text.text, text.keyFrame));
            return text;
        }

        public InputElementBuilder showControls(class_243 sceneSpace, Pointing direction, int duration) {
            // This stub only counts the controls. The position, direction, duration, and the
            // builder's click and item are all dropped, while Ponder draws them on screen.
            run(PonderScene::countControls);
            return new InputElementBuilder();
        }
    }

    public static final class TextElementBuilder {
        private String text = "";
        private boolean keyFrame;

        public TextElementBuilder text(String text) {
            this.text = text;
            return this;
        }

        public TextElementBuilder attachKeyFrame() {
            keyFrame = true;
            return this;
        }

        public TextElementBuilder pointAt(class_243 vec) {
            return this;
        }

        public TextElementBuilder placeNearTarget() {
            return this;
        }
    }

    public static final class InputElementBuilder {
        public InputElementBuilder rightClick() {
            return this;
        }

        public InputElementBuilder withItem(class_1799 stack) {
            return this;
        }
    }

    public class EffectInstructions {
        public ParticleEmitter simpleParticleEmitter(class_2394 particle, class_243 motion) {
            return new ParticleEmitter(particle, motion);
        }

        public void emitParticles(class_243 location, ParticleEmitter emitter, float amountPerCycle, int cycles) {
            // This stub counts particles instead of spawning them, using round(amountPerCycle ×
            // cycles). For example, 2.5 per cycle over 3 cycles counts 8.
            run(running -> running.countParticles(Math.round(amountPerCycle * cycles)));
        }

        public void indicateSuccess(class_2338 pos) {
            // This stub counts one particle. Ponder spawns a burst of success particles at pos.
            run(running -> running.countParticles(1));
        }
    }

    public record ParticleEmitter(class_2394 particle, class_243 motion) {
    }
}
