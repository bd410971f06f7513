// Stand-in for Ponder's instruction: one step of a scene, ticked until it reports completion.
package net.createmod.ponder.foundation.instruction;

import java.util.function.Consumer;

import net.createmod.ponder.foundation.PonderScene;

public abstract class PonderInstruction {
    public abstract boolean isComplete();

    public abstract void tick(PonderScene scene);

    public static PonderInstruction simple(Consumer<PonderScene> action) {
        return new PonderInstruction() {
            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public void tick(PonderScene scene) {
                action.accept(scene);
            }
        };
    }

    public static PonderInstruction idle(int ticks) {
        return new PonderInstruction() {
            private int left = ticks;

            @Override
            public boolean isComplete() {
                return left <= 0;
            }

            @Override
            public void tick(PonderScene scene) {
                if (left-- > 0) scene.advance();
            }
        };
    }
}
