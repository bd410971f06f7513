// Stand-in for Ponder's plugin: a mod's tags and storyboards, registered through PonderIndex.
package net.createmod.ponder.api.registration;

import net.minecraft.class_2960;

public interface PonderPlugin {
    String getModId();

    void registerTags(PonderTagRegistrationHelper<class_2960> helper);

    void registerScenes(PonderSceneRegistrationHelper<class_2960> helper);
}
