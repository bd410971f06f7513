// Stand-in for Ponder's tag registration: tags with title, description and icon, and the components they hold.
package net.createmod.ponder.api.registration;

import net.minecraft.class_1935;

public interface PonderTagRegistrationHelper<T> {
    TagBuilder registerTag(T id);

    void addTagToComponent(T component, T tag);

    interface TagBuilder {
        TagBuilder title(String title);

        TagBuilder description(String description);

        TagBuilder item(class_1935 item, boolean useAsIcon, boolean useAsMainItem);

        TagBuilder addToIndex();

        void register();
    }
}
