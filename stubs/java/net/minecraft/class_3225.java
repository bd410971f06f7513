// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): the player's game mode and the
package net.minecraft;

public class class_3225 {
    private final class_3222 player;
    private class_1934 gameMode = class_1934.field_9215;

    public class_3225(class_3222 player) {
        this.player = player;
        gameMode.method_8382(player.method_31549());
    }

    public class_1934 method_14257() { return gameMode; }

    public boolean method_14268() { return gameMode == class_1934.field_9220; }

    public boolean method_30118(class_1934 mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        mode.method_8382(player.method_31549());
        return true;
    }

    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (gameMode == class_1934.field_9219 || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1271<class_1799> result = stack.method_7913(world, player, hand);
        class_1799 after = result.method_5467();
        if (after == stack && after.method_7947() == count) return result.method_5466();
        // In creative the game restores the count on any non-empty stack returned, not only on the
        // same stack.
        if (method_14268() && after == stack) after.method_7939(count);
        player.method_6122(hand, after.method_7960() ? class_1799.field_8037 : after);
        return result.method_5466();
    }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        // Block use always comes first here; the game skips it when the player sneaks holding an
        // item.
        class_1269 result = world.method_8320(hit.method_17777()).method_26174(world, player, hand, hit);
        if (result.method_23665()) return result;
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        class_1838 context = new class_1838(player, hand, hit);
        if (!method_14268()) return stack.method_7981(context);
        int count = stack.method_7947();
        result = stack.method_7981(context);
        stack.method_7939(count);
        return result;
    }
}
