// Stand-in for Ponder's scene: a storyboard's instructions played in order against its own scene world, printing its text.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

public final class PonderScene {
    private static final int LONGEST_STEP = 100_000;

    private final String namespace;
    private final class_2960 schematic;
    private final PonderLevel world;
    private final Consumer<String> out;
    private final List<PonderInstruction> instructions = new ArrayList<>();
    private final List<PonderElement> elements = new ArrayList<>();
    private final Set<class_2338> shown = new HashSet<>();
    private String id = "?";
    private String title = "?";
    private int basePlateX, basePlateZ, basePlateSize = 5;
    private int time, keyframes, controls, particles;
    private float scale = 1;
    private boolean finished;

    public PonderScene(String namespace, class_2960 schematic, PonderLevel world, Consumer<String> out) {
        this.namespace = namespace;
        this.schematic = schematic;
        this.world = world;
        this.out = out;
    }

    public PonderLevel getWorld() {
        return world;
    }

    public void play() {
        out.accept("scene " + id + " \"" + title + "\" (schematic " + schematic + ", base plate " + basePlateSize + ")");
        for (PonderInstruction instruction : instructions) {
            int steps = 0;
            do {
                instruction.tick(this);
            } while (!instruction.isComplete() && ++steps < LONGEST_STEP);
            if (!instruction.isComplete()) throw new IllegalStateException("A Ponder instruction never completes in " + id);
        }
        out.accept(String.format("  end at tick %d: %d keyframes, %d blocks shown, %s, %d controls, %d particles, scale %.2f%s",
                time, keyframes, shown.size(), world.describe(), controls, particles, scale, finished ? "" : ", not marked finished"));
        for (PonderElement element : elements) {
            String line = element.describe();
            if (line != null) out.accept("  " + line);
        }
    }

    public void advance() {
        time++;
        for (PonderElement element : List.copyOf(elements)) element.tick(this);
    }

    public void addInstruction(PonderInstruction instruction) {
        instructions.add(instruction);
    }

    public <T extends PonderElement> T addElement(T element) {
        elements.add(element);
        return element;
    }

    public List<PonderElement> elements() {
        return elements;
    }

    public void setTitle(String sceneId, String title) {
        this.id = namespace + ":" + sceneId;
        this.title = title;
    }

    public void setBasePlate(int x, int z, int size) {
        basePlateX = x;
        basePlateZ = z;
        basePlateSize = size;
    }

    public int basePlateX() {
        return basePlateX;
    }

    public int basePlateZ() {
        return basePlateZ;
    }

    public int basePlateSize() {
        return basePlateSize;
    }

    public void show(Selection selection) {
        selection.forEach(shown::add);
    }

    public void hide(Selection selection) {
        selection.forEach(shown::remove);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void addKeyframe() {
        keyframes++;
    }

    public void markFinished() {
        finished = true;
    }

    public void countControls() {
        controls++;
    }

    public void countParticles(int amount) {
        particles += amount;
    }

    public void showText(String text, boolean keyFrame) {
        if (keyFrame) keyframes++;
        String plain = text.replaceAll("\u00A7.", "").replace("%%", "%");
        String prefix = String.format("  [%4d] ", time);
        for (String line : plain.split("\n")) {
            out.accept(prefix + line);
            prefix = " ".repeat(prefix.length());
        }
    }
}
