// Stand-in client verbs for the console: login, and render ... (what the client entrypoint registered, screen
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.systems.RenderSystem;

import io.github.fabricators_of_create.porting_lib.models.CompositeModel;
import io.github.fabricators_of_create.porting_lib.models.UnbakedGeometryHelper;
import io.github.fabricators_of_create.porting_lib.models.geometry.IGeometryLoader;
import io.github.fabricators_of_create.porting_lib.models.geometry.RegisterGeometryLoadersCallback;
import io.github.fabricators_of_create.porting_lib.models.geometry.SimpleModelState;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2678;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_3665;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4590;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_4608;
import net.minecraft.class_4730;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_634;
import net.minecraft.class_758;
import net.minecraft.class_7775;
import net.minecraft.class_777;
import net.minecraft.class_7923;
import net.minecraft.class_793;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_897;
import net.minecraft.class_918;

public final class ClientCommands {
    private static final int FULL_LIGHT = 15728880;

    public static void register(Console console) {
        console.register("login", "login  - the client joins the world; prints the chat lines the join added", ClientCommands::login);
        console.register("render", "render list|overlay|fog [darkness]|item [off]|blockentity x y z|entity <type>|model <item>",
                ClientCommands::render);
    }

    private static void login(Console console, String[] args) {
        class_338 chat = class_310.method_1551().field_1705.method_1743();
        int before = chat.messages().size();
        join(console);
        chat.messages().subList(before, chat.messages().size()).forEach(line -> console.println("chat: " + line.describe()));
    }

    private static void join(Console console) {
        new class_634(class_310.method_1551(), console.player()).method_11120(new class_2678());
    }

    private static class_310 client(Console console) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || !client.field_1724.copies(console.player())) join(console);
        client.field_1724.sync();
        return client;
    }

    private static void render(Console console, String[] args) {
        String what = args.length > 0 ? args[0] : "";
        class_310 client = client(console);
        RenderSystem.take();
        switch (what) {
            case "list" -> list(console);
            case "overlay" -> class_4603.method_23067(client, new class_4587());
            case "fog" -> class_758.method_3210(new class_4184(client.field_1724.method_33571()), 0.0F, client.field_1687, 12,
                    args.length > 1 ? (float) Console.decimal(args[1]) : 0.0F);
            case "item" -> {
                class_1799 stack = args.length > 1 && args[1].equals("off") ? console.player().method_6079() : console.player().method_6047();
                new class_918().method_23179(stack, class_811.field_4317, false, new class_4587(), class_4597.recording(),
                        FULL_LIGHT, class_4608.field_21444, bake(stack.method_7909()));
            }
            case "blockentity" -> blockEntity(console, client, args);
            case "entity" -> entity(console, args);
            case "model" -> {
                Console.need(args, 2, 2);
                model(console, console.parseItem(args[1]));
            }
            default -> throw new IllegalArgumentException();
        }
        List<String> drawn = RenderSystem.take();
        if (!what.equals("list") && !what.equals("model")) {
            if (drawn.isEmpty()) console.println("nothing drawn");
            drawn.forEach(console::println);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void blockEntity(Console console, class_310 client, String[] args) {
        Console.need(args, 4, 4);
        class_2338 pos = console.pos(args[1], args[2], args[3]);
        class_2586 blockEntity = client.field_1687.method_8321(pos);
        if (blockEntity == null) throw new IllegalArgumentException("no block entity at " + Verbs.xyz(pos));
        class_5614 factory = class_5616.all().get(blockEntity.method_11017());
        if (factory == null) throw new IllegalArgumentException("no renderer for " + class_7923.field_41181.method_10221(blockEntity.method_11017()));
        class_827 renderer = factory.create(new class_5614.class_5615());
        console.println("renderer " + renderer.getClass().getSimpleName());
        renderer.method_3569(blockEntity, 0.0F, new class_4587(), class_4597.recording(), FULL_LIGHT, class_4608.field_21444);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void entity(Console console, String[] args) {
        Console.need(args, 2, 2);
        class_1299<?> type = Console.lookup(class_7923.field_41177, args[1], "entity");
        class_5617 factory = EntityRendererRegistry.all().get(type);
        if (factory == null) throw new IllegalArgumentException("no renderer for " + args[1]);
        class_897 renderer = factory.create(new class_5617.class_5618());
        console.println("renderer " + renderer.getClass().getSimpleName());
        class_1297 entity = type.method_5883(console.world());
        renderer.method_3936(entity, 0.0F, 0.0F, new class_4587(), class_4597.recording(), FULL_LIGHT);
    }

    private static void list(Console console) {
        BlockRenderLayerMap.INSTANCE.blocks().forEach((block, layer) ->
                console.println("block layer " + class_7923.field_41175.method_10221(block) + ": " + layer));
        BlockRenderLayerMap.INSTANCE.fluids().forEach((fluid, layer) ->
                console.println("fluid layer " + class_7923.field_41173.method_10221(fluid) + ": " + layer));
        FluidRenderHandlerRegistry.INSTANCE.all().forEach((fluid, handler) -> {
            class_1058[] sprites = handler.getFluidSprites(null, null, fluid.method_15785());
            console.println(String.format(Locale.ROOT, "fluid handler %s: still %s, flow %s, tint #%08x",
                    class_7923.field_41173.method_10221(fluid), sprites[0], sprites[1], handler.getFluidColor(null, null, fluid.method_15785())));
        });
        ColorProviderRegistry.ITEM.all().forEach((item, provider) -> console.println(String.format(Locale.ROOT,
                "item colour %s: #%08x", class_7923.field_41178.method_10221(item), provider.getColor(new class_1799(item), 0))));
        class_5616.all().forEach((type, factory) -> console.println("block entity renderer " + class_7923.field_41181.method_10221(type)
                + ": " + factory.create(new class_5614.class_5615()).getClass().getSimpleName()));
        EntityRendererRegistry.all().forEach((type, factory) -> console.println("entity renderer " + class_7923.field_41177.method_10221(type)
                + ": " + factory.create(new class_5617.class_5618()).getClass().getSimpleName()));
        geometryLoaders().keySet().forEach(id -> console.println("geometry loader " + id));
    }

    private static Map<class_2960, IGeometryLoader<?>> geometryLoaders() {
        Map<class_2960, IGeometryLoader<?>> loaders = new LinkedHashMap<>();
        RegisterGeometryLoadersCallback.EVENT.invoker().onRegisterGeometryLoaders(loaders);
        return loaders;
    }

    private static class_1087 bake(class_1792 item) {
        class_2960 itemId = class_7923.field_41178.method_10221(item);
        class_2960 id = new class_2960(itemId.method_12836(), "item/" + itemId.method_12832());
        JsonObject json = class_793.json(id);
        class_3665 state = new SimpleModelState(class_4590.method_22931(), false);
        if (json != null && json.has("loader")) {
            IGeometryLoader<?> loader = geometryLoaders().get(new class_2960(json.get("loader").getAsString()));
            return loader.read(json, null).bake(class_793.load(id), new class_7775() { }, class_4730::method_24148, state, new class_806(), id, false);
        }
        class_1058 sprite = class_1059.sprite(class_1059.field_5275, id);
        return CompositeModel.Baked.builder(true, false, false, null, new class_806(), class_809.field_4301).addQuads(UnbakedGeometryHelper
                .bakeElements(UnbakedGeometryHelper.createUnbakedItemElements(0, sprite.method_45851()), material -> sprite, state, id)).build();
    }

    private static void model(Console console, class_1792 item) {
        Map<Integer, List<class_777>> layers = new TreeMap<>();
        for (class_777 quad : bake(item).method_4707(null, null, null)) {
            layers.computeIfAbsent(quad.method_3359(), k -> new ArrayList<>()).add(quad);
        }
        layers.forEach((layer, quads) -> {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            List<String> sprites = new ArrayList<>();
            for (class_777 quad : quads) {
                if (!sprites.contains(quad.method_35788().toString())) sprites.add(quad.method_35788().toString());
                for (int vertex = 0; vertex < 4; vertex++) {
                    float z = Float.intBitsToFloat(quad.method_3357()[vertex * 3 + 2]);
                    min = Math.min(min, z);
                    max = Math.max(max, z);
                }
            }
            console.println(String.format(Locale.ROOT, "layer %d: %d quads, sprite %s, z %.5f to %.5f",
                    layer, quads.size(), String.join(" ", sprites), min, max));
        });
    }

    private ClientCommands() {
    }
}
