// Stand-in for Ponder's index: the plugins, their tags and storyboards by component, and playing a storyboard.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1935;
import net.minecraft.class_2960;

public final class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<class_2960, Tag> TAGS = new LinkedHashMap<>();
    private static final List<StoryBoard> STORYBOARDS = new ArrayList<>();
    private static boolean registered;

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    public static void registerAll() {
        if (registered) return;
        registered = true;
        for (PonderPlugin plugin : PLUGINS) plugin.registerTags(new TagHelper());
        for (PonderPlugin plugin : PLUGINS) plugin.registerScenes(components -> new SceneHelper(plugin.getModId(), List.of(components)));
    }

    public static List<Tag> tags() {
        return List.copyOf(TAGS.values());
    }

    public static List<StoryBoard> storyboards() {
        return List.copyOf(STORYBOARDS);
    }

    public static List<StoryBoard> storyboardsOf(class_2960 component) {
        return STORYBOARDS.stream().filter(board -> board.components().contains(component)).toList();
    }

    public static PonderScene play(StoryBoard board, PonderLevel world, Consumer<String> out) {
        PonderScene scene = new PonderScene(board.namespace(), board.schematic(), world, out);
        board.storyBoard().program(new SceneBuilder(scene), new SceneBuildingUtil(scene));
        scene.play();
        return scene;
    }

    public record StoryBoard(String namespace, List<class_2960> components, class_2960 schematic,
                             PonderStoryBoard storyBoard, List<class_2960> tags) {
    }

    public static final class Tag {
        public final class_2960 id;
        public final List<class_2960> components = new ArrayList<>();
        public String title = "";
        public String description = "";
        public class_1935 icon;
        public boolean inIndex;

        Tag(class_2960 id) {
            this.id = id;
        }
    }

    private static final class TagHelper implements PonderTagRegistrationHelper<class_2960> {
        @Override
        public TagBuilder registerTag(class_2960 id) {
            Tag tag = new Tag(id);
            return new TagBuilder() {
                @Override
                public TagBuilder title(String title) {
                    tag.title = title;
                    return this;
                }

                @Override
                public TagBuilder description(String description) {
                    tag.description = description;
                    return this;
                }

                @Override
                public TagBuilder item(class_1935 item, boolean useAsIcon, boolean useAsMainItem) {
                    // useAsMainItem is ignored in this stub. Only the icon is kept.
                    if (useAsIcon) tag.icon = item;
                    return this;
                }

                @Override
                public TagBuilder addToIndex() {
                    tag.inIndex = true;
                    return this;
                }

                @Override
                public void register() {
                    TAGS.put(id, tag);
                }
            };
        }

        @Override
        public void addTagToComponent(class_2960 component, class_2960 tag) {
            Tag found = TAGS.get(tag);
            if (found == null) throw new IllegalArgumentException("Unknown Ponder tag " + tag);
            if (!found.components.contains(component)) found.components.add(component);
        }
    }

    private record SceneHelper(String namespace, List<class_2960> components)
            implements PonderSceneRegistrationHelper.MultiSceneBuilder<class_2960> {
        @Override
        public SceneHelper addStoryBoard(class_2960 schematic, PonderStoryBoard storyBoard, class_2960... tags) {
            STORYBOARDS.add(new StoryBoard(namespace, components, schematic, storyBoard, List.of(tags)));
            return this;
        }
    }

    private PonderIndex() {
    }
}
