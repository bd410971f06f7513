// Stand-in for Ponder's scene element: something the scene keeps and ticks besides the world's blocks.
package net.createmod.ponder.api.element;

import net.createmod.ponder.foundation.PonderScene;

public interface PonderElement {
    default void tick(PonderScene scene) {
    }

    String describe();
}
