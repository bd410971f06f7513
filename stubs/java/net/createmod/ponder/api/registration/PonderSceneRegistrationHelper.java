// Stand-in for Ponder's scene registration: storyboards attached to components (item ids).
package net.createmod.ponder.api.registration;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.class_2960;

public interface PonderSceneRegistrationHelper<T> {
    @SuppressWarnings("unchecked")
    MultiSceneBuilder<T> forComponents(T... components);

    interface MultiSceneBuilder<T> {
        @SuppressWarnings("unchecked")
        MultiSceneBuilder<T> addStoryBoard(class_2960 schematicLocation, PonderStoryBoard storyBoard, T... tags);
    }
}
