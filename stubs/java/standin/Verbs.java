// The console's generic verbs: what a player and the game do to blocks, items, fluids and entities, and what they print.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.DataLoader;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2415;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3829;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

final class Verbs {
    private static final Map<class_3222, Set<class_2960>> REPORTED = new WeakHashMap<>();
    private static final Map<Console, List<class_2487>> SAVED = new WeakHashMap<>();
    private static final Map<Console, List<class_2818>> SAVED_CHUNKS = new WeakHashMap<>();

    static void register(Console console) {
        console.register("gamemode", "gamemode survival|creative|adventure|spectator", Verbs::gamemode);
        console.register("hold", "hold <item> [count] [off]  - puts a stack in the main (or off) hand", Verbs::hold);
        console.register("setblock", "setblock x y z <block>[prop=value,...][{nbt}]  - empties the old block's contents first; nbt: the new block entity reads it", Verbs::setblock);
        console.register("use", "use [x y z [face]]  - uses the held item on a block face (the block's use first), or in the air", Verbs::use);
        console.register("insert", "insert x y z [abort]  - a hopper pushes the held stack in from above; abort: the transaction is aborted", Verbs::insert);
        console.register("pipe", "pipe x y z <fluid> <mB>  - a pipe pushes fluid in from above", Verbs::pipe);
        console.register("drain", "drain x y z <mB>  - a pipe pulls fluid out from above", Verbs::drain);
        console.register("power", "power x y z on|off  - forces redstone power into the block", Verbs::power);
        console.register("tick", "tick [n]  - runs n server ticks (default 1)", (c, a) -> c.tick(a.length > 0 ? Console.number(a[0]) : 1));
        console.register("info", "info x y z  - block state, fluid, block entity data, goggle lines, redstone output", Verbs::info);
        console.register("summon", "summon <entity> x y z", Verbs::summon);
        console.register("drop", "drop <item>|hand x y z  - an item entity (hand: the main hand stack)", Verbs::drop);
        console.register("entities", "entities  - every entity with its number", Verbs::entities);
        console.register("interact", "interact <n>  - the player uses the held item on entity n", Verbs::interact);
        console.register("entity", "entity <n>  - entity n in detail: size, fire immunity, speed, goals, saved data", Verbs::entity);
        console.register("player", "player <name>  - acts as that player from now on (a new one stands at 0 64 0)", Verbs::player);
        console.register("hurt", "hurt <n> <damage type> <amount>", Verbs::hurt);
        console.register("tp", "tp x y z [yaw pitch]  - moves the player", Verbs::tp);
        console.register("tooltip", "tooltip  - the held stack's tooltip lines", Verbs::tooltip);
        console.register("tab", "tab <item group>  - the creative tab's items in order", Verbs::tab);
        console.register("rule", "rule <gamerule> <value>", Verbs::rule);
        console.register("spawnprotection", "spawnprotection <radius>  - non-operators may not build within radius of 0 0", (c, a) -> {
            Console.need(a, 1, 1);
            c.world().setSpawnProtection(Console.number(a[0]), class_2338.field_10980);
            c.println("spawn protection " + a[0]);
        });
        console.register("difficulty", "difficulty peaceful|easy|normal|hard", Verbs::difficulty);
        console.register("save", "save  - keeps the blocks, block entities and entities", Verbs::save);
        console.register("load", "load  - replaces the blocks (new chunks), block entities and entities by the saved ones", Verbs::load);
        console.register("data", "data x y z|hand|off|<n> <key> <int>  - the block entity, held stack or entity n reads its data with one whole number changed", Verbs::data);
        console.register("turn", "turn x y z 90|front_back  - turns the block a quarter clockwise or mirrors it front to back", Verbs::turn);
    }

    private static void gamemode(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_1934 mode = class_1934.method_8385(args[0]);
        if (!mode.toString().equals(args[0])) throw new IllegalArgumentException("unknown game mode " + args[0]);
        console.player().method_7336(mode);
        console.println("game mode " + mode);
    }

    private static void hold(Console console, String[] args) {
        Console.need(args, 1, 3);
        boolean off = args[args.length - 1].equals("off");
        int count = args.length > (off ? 2 : 1) ? Console.number(args[1]) : 1;
        class_1268 hand = off ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 stack = new class_1799(console.parseItem(args[0]), count);
        console.player().method_6122(hand, stack);
        console.println((off ? "off hand: " : "main hand: ") + stack(stack));
    }

    private static void setblock(Console console, String[] args) {
        Console.need(args, 4, 4);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        int brace = args[3].indexOf('{');
        class_2680 state = console.parseBlockState(brace < 0 ? args[3] : args[3].substring(0, brace));
        class_2487 nbt = brace < 0 ? null : class_2522.method_10718(args[3].substring(brace));
        if (nbt != null && !state.method_31709()) throw new IllegalArgumentException(state(state) + " has no block entity to read " + nbt);
        class_3829.method_16825(console.world().method_8321(pos));
        console.world().method_8501(pos, state);
        if (nbt != null) console.world().method_8321(pos).method_11014(nbt);
        console.println("set " + state(console.world().method_8320(pos)) + " at " + xyz(pos));
    }

    private static void use(Console console, String[] args) {
        Console.need(args, args.length == 0 ? 0 : 3, 4);
        class_3222 player = console.player();
        class_1799 held = player.method_6047();
        class_1269 result;
        if (args.length == 0) {
            result = player.field_13974.method_14256(player, console.world(), held, class_1268.field_5808);
        } else {
            class_2338 pos = console.pos(args[0], args[1], args[2]);
            class_2350 face = args.length > 3 ? console.parseDirection(args[3]) : class_2350.field_11036;
            class_243 hitPos = new class_243(pos.method_10263() + 0.5 + face.method_10148() * 0.5,
                    pos.method_10264() + 0.5 + face.method_10164() * 0.5, pos.method_10260() + 0.5 + face.method_10165() * 0.5);
            result = player.field_13974.method_14262(player, console.world(), held, class_1268.field_5808, new class_3965(hitPos, face, pos, false));
        }
        class_1799 off = player.method_6079();
        console.println("result " + result(result) + ", main hand: " + stack(player.method_6047()) + (off.method_7960() ? "" : ", off hand: " + stack(off)));
    }

    private static void insert(Console console, String[] args) {
        boolean abort = args.length == 4 && args[3].equals("abort");
        Console.need(args, 3, abort ? 4 : 3);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        class_1799 held = console.player().method_6047();
        if (held.method_7960()) throw new IllegalArgumentException("the main hand is empty");
        Storage<ItemVariant> storage = ItemStorage.SIDED.find(console.world(), pos, class_2350.field_11036);
        if (storage == null) throw new IllegalArgumentException("nothing takes items at " + xyz(pos));
        long moved;
        try (Transaction transaction = Transaction.openOuter()) {
            moved = storage.insert(ItemVariant.of(held), held.method_7947(), transaction);
            if (abort) {
                console.println("offered " + moved + ", transaction aborted");
                return;
            }
            transaction.commit();
        }
        held.method_7934((int) moved);
        console.println("inserted " + moved + ", main hand: " + stack(console.player().method_6047()));
    }

    static <T> long move(Storage<T> storage, T resource, long amount, boolean insert) {
        try (Transaction transaction = Transaction.openOuter()) {
            long moved = insert ? storage.insert(resource, amount, transaction) : storage.extract(resource, amount, transaction);
            transaction.commit();
            return moved;
        }
    }

    private static Storage<FluidVariant> fluidStorage(Console console, String[] args) {
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        Storage<FluidVariant> storage = FluidStorage.SIDED.find(console.world(), pos, class_2350.field_11036);
        if (storage == null) throw new IllegalArgumentException("no fluid storage at " + xyz(pos));
        return storage;
    }

    private static void pipe(Console console, String[] args) {
        Console.need(args, 5, 5);
        FluidVariant fluid = FluidVariant.of(console.parseFluid(args[3]));
        long moved = move(fluidStorage(console, args), fluid, Console.number(args[4]) * 81L, true);
        console.println("piped in " + mb(moved) + " of " + fluid);
    }

    private static void drain(Console console, String[] args) {
        Console.need(args, 4, 4);
        Storage<FluidVariant> storage = fluidStorage(console, args);
        FluidVariant fluid = null;
        for (StorageView<FluidVariant> view : storage.nonEmptyViews()) {
            fluid = view.getResource();
            break;
        }
        if (fluid == null) {
            console.println("drained nothing: no fluid to take");
            return;
        }
        long moved = move(storage, fluid, Console.number(args[3]) * 81L, false);
        console.println("drained " + mb(moved) + " of " + fluid);
    }

    private static void power(Console console, String[] args) {
        Console.need(args, 4, 4);
        if (!args[3].equals("on") && !args[3].equals("off")) throw new IllegalArgumentException();
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        console.world().setPowerOverride(pos, args[3].equals("on") ? Boolean.TRUE : null);
        console.println("power at " + xyz(pos) + " " + args[3] + ", received " + console.world().method_49804(pos));
    }

    private static void info(Console console, String[] args) {
        Console.need(args, 3, 3);
        class_3218 world = console.world();
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        class_2680 state = world.method_8320(pos);
        console.println("block " + state(state));
        class_3610 fluid = world.method_8316(pos);
        if (!fluid.method_15769()) {
            console.println("fluid " + class_7923.field_41173.method_10221(fluid.method_15772()) + (fluid.method_15771() ? " source" : " flowing")
                    + " level " + fluid.method_15761());
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity != null) {
            console.println("block entity " + class_7923.field_41181.method_10221(blockEntity.method_11017()) + " " + blockEntity.method_38244());
            if (blockEntity instanceof IHaveGoggleInformation goggles) {
                List<class_2561> lines = new ArrayList<>();
                goggles.addToGoggleTooltip(lines, false);
                for (class_2561 line : lines) console.println("  goggles: " + line.getString());
            }
        }
        List<String> power = new ArrayList<>();
        for (class_2350 direction : class_2350.values()) {
            int weak = state.method_26195(world, pos, direction);
            if (weak > 0) power.add("toward " + direction.method_10153() + " " + weak);
        }
        if (!power.isEmpty()) console.println("redstone output " + String.join(", ", power));
        List<String> hidden = new ArrayList<>();
        for (class_2350 direction : class_2350.values()) {
            if (state.method_26204().method_9522(state, world.method_8320(pos.method_10093(direction)), direction)) hidden.add(direction.method_10151());
        }
        if (!hidden.isEmpty()) console.println("hidden faces " + String.join(", ", hidden));
    }

    private static void summon(Console console, String[] args) {
        Console.need(args, 4, 4);
        class_1299<?> type = Console.lookup(class_7923.field_41177, args[0], "entity");
        class_1297 entity = type.method_5883(console.world());
        if (entity == null) throw new IllegalArgumentException("entity " + args[0] + " cannot be summoned");
        entity.method_5808(Console.decimal(args[1]), Console.decimal(args[2]), Console.decimal(args[3]), 0.0F, 0.0F);
        console.world().method_8649(entity);
        console.println("summoned " + describe(entity));
    }

    private static void drop(Console console, String[] args) {
        Console.need(args, 4, 4);
        class_1799 stack = args[0].equals("hand") ? console.player().method_6047().method_7971(console.player().method_6047().method_7947())
                : new class_1799(console.parseItem(args[0]));
        class_1542 item = new class_1542(console.world(), Console.decimal(args[1]), Console.decimal(args[2]), Console.decimal(args[3]), stack);
        console.world().method_8649(item);
        console.println("dropped " + describe(item));
    }

    private static void entities(Console console, String[] args) {
        List<class_1297> entities = console.world().entities();
        for (int i = 0; i < entities.size(); i++) console.println(i + ": " + describe(entities.get(i)));
    }

    private static class_1297 entity(Console console, String index) {
        List<class_1297> entities = console.world().entities();
        int i = Console.number(index);
        if (i < 0 || i >= entities.size()) throw new IllegalArgumentException("no entity " + index + " (see entities)");
        return entities.get(i);
    }

    private static void entity(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_1297 entity = entity(console, args[0]);
        console.println(describe(entity));
        console.println("  size " + class_1937.format(entity.method_17681()) + " x " + class_1937.format(entity.method_17682())
                + (entity.method_5753() ? ", fire immune" : "") + ", head yaw " + class_1937.format(entity.method_5791())
                + " pitch " + class_1937.format(entity.method_36455()));
        if (entity instanceof class_1308 mob) {
            console.println("  speed " + class_1937.format(mob.method_26825(class_5134.field_23719)) + ", experience " + mob.method_6110()
                    + (mob.method_5947() ? ", persistent" : "") + ", goals " + mob.goalSelector().runningGoals());
        }
        console.println("  data " + entity.method_5647(new class_2487()));
    }

    private static void player(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_3222 player = console.actAs(args[0]);
        console.println("acting as " + describe(player));
    }

    private static void interact(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_1297 entity = entity(console, args[0]);
        class_1269 result = console.player().method_7287(entity, class_1268.field_5808);
        console.println("result " + result(result) + ", main hand: " + stack(console.player().method_6047()));
        console.println(describe(entity));
    }

    private static void hurt(Console console, String[] args) {
        Console.need(args, 3, 3);
        class_1297 entity = entity(console, args[0]);
        class_2960 id = DataLoader.DAMAGE_TYPES.method_10221(Console.lookup(DataLoader.DAMAGE_TYPES, args[1], "damage type"));
        boolean hit = entity.method_5643(console.world().method_48963().method_48795(class_5321.method_29179(class_7924.field_42534, id)), (float) Console.decimal(args[2]));
        console.println((hit ? "hurt: " : "not hurt: ") + describe(entity));
    }

    private static void tp(Console console, String[] args) {
        Console.need(args, args.length > 3 ? 5 : 3, 5);
        class_3222 player = console.player();
        player.method_5808(Console.decimal(args[0]), Console.decimal(args[1]), Console.decimal(args[2]),
                args.length > 3 ? (float) Console.decimal(args[3]) : player.method_36454(), args.length > 3 ? (float) Console.decimal(args[4]) : player.method_36455());
        console.println("player at " + class_1937.format(player.method_23317(), player.method_23318(), player.method_23321())
                + " yaw " + class_1937.format(player.method_36454()) + " pitch " + class_1937.format(player.method_36455()));
    }

    private static void tooltip(Console console, String[] args) {
        class_1799 held = console.player().method_6047();
        if (held.method_7960()) throw new IllegalArgumentException("the main hand is empty");
        for (class_2561 line : held.method_7950(console.player(), class_1836.field_41070)) console.println("  " + line.getString());
    }

    private static void tab(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_1761 group = Console.lookup(class_7923.field_44687, args[0], "item group");
        group.method_47306(new class_1761.class_8128(false));
        console.println("tab " + args[0] + " \"" + group.method_7737().getString() + "\": " + group.method_47313().stream()
                .map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).collect(Collectors.joining(", ")));
    }

    private static void rule(Console console, String[] args) {
        Console.need(args, 2, 2);
        if (console.world().method_8450().get(args[0]) == null) throw new IllegalArgumentException("unknown game rule " + args[0]);
        console.world().method_8450().set(args[0], args[1]);
        console.println("rule " + args[0] + " = " + console.world().method_8450().get(args[0]));
    }

    private static void difficulty(Console console, String[] args) {
        Console.need(args, 1, 1);
        class_1267 chosen = null;
        for (class_1267 difficulty : class_1267.values()) if (difficulty.method_5460().equals(args[0])) chosen = difficulty;
        if (chosen == null) throw new IllegalArgumentException("unknown difficulty " + args[0]);
        console.world().setDifficulty(chosen);
        console.println("difficulty " + console.world().method_8407().method_5460());
    }

    private static void save(Console console, String[] args) {
        List<class_2487> saved = new ArrayList<>();
        for (class_2586 blockEntity : console.world().blockEntities()) saved.add(blockEntity.method_38242());
        int blockEntities = saved.size();
        for (class_1297 entity : console.world().entities()) {
            class_2487 nbt = new class_2487();
            if (!(entity instanceof class_1657) && entity.method_5662(nbt)) saved.add(nbt);
        }
        SAVED.put(console, saved);
        SAVED_CHUNKS.put(console, console.world().loadedChunks().stream().map(class_2818::copy).toList());
        console.println("saved " + blockEntities + " block entities and " + (saved.size() - blockEntities) + " entities");
    }

    private static void load(Console console, String[] args) {
        List<class_2487> saved = SAVED.get(console);
        if (saved == null) throw new IllegalArgumentException("nothing saved yet");
        class_3218 world = console.world();
        for (class_1297 entity : world.entities()) if (!(entity instanceof class_1657)) entity.method_31472();
        world.entities();
        world.replaceChunks(SAVED_CHUNKS.get(console).stream().map(class_2818::copy).toList());
        int blockEntities = 0;
        int entities = 0;
        for (class_2487 nbt : saved) {
            if (nbt.method_10545("x")) {
                class_2338 pos = new class_2338(nbt.method_10550("x"), nbt.method_10550("y"), nbt.method_10550("z"));
                class_2680 state = world.method_8320(pos);
                world.method_8544(pos);
                if (!(state.method_26204() instanceof class_2343 provider)) continue;
                class_2586 blockEntity = provider.method_10123(pos, state);
                blockEntity.method_11014(nbt);
                world.method_8438(blockEntity);
                blockEntities++;
            } else if (class_1299.method_5892(nbt, world).map(world::method_8649).orElse(false)) {
                entities++;
            }
        }
        console.println("loaded " + blockEntities + " block entities and " + entities + " entities");
    }

    private static void data(Console console, String[] args) {
        if (args.length == 3) {
            if (args[0].equals("hand") || args[0].equals("off")) {
                class_1799 held = console.player().method_5998(args[0].equals("off") ? class_1268.field_5810 : class_1268.field_5808);
                if (held.method_7960()) throw new IllegalArgumentException("the " + args[0] + " hand is empty");
                held.method_7948().method_10569(args[1], Console.number(args[2]));
                console.println((args[0].equals("off") ? "off" : "main") + " hand: " + stack(held));
                return;
            }
            class_1297 entity = entity(console, args[0]);
            class_2487 nbt = entity.method_5647(new class_2487());
            nbt.method_10569(args[1], Console.number(args[2]));
            entity.method_5651(nbt);
            console.println(describe(entity));
            return;
        }
        Console.need(args, 5, 5);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        class_2586 blockEntity = console.world().method_8321(pos);
        if (blockEntity == null) throw new IllegalArgumentException("no block entity at " + xyz(pos));
        class_2487 nbt = blockEntity.method_38244();
        nbt.method_10569(args[3], Console.number(args[4]));
        blockEntity.method_11014(nbt);
        console.println("block entity " + blockEntity.method_38244());
    }

    private static void turn(Console console, String[] args) {
        Console.need(args, 4, 4);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        class_2680 state = console.world().method_8320(pos);
        class_2680 turned = switch (args[3]) {
            case "90" -> state.method_26204().method_9598(state, class_2470.CLOCKWISE_90);
            case "front_back" -> state.method_26204().method_9569(state, class_2415.FRONT_BACK);
            default -> throw new IllegalArgumentException();
        };
        console.world().method_8501(pos, turned);
        console.println("set " + state(console.world().method_8320(pos)) + " at " + xyz(pos));
    }

    static void printRecorded(Console console) {
        for (String line : console.world().takeEvents()) console.println("  " + line);
        if (!console.hasPlayer()) return;
        Set<class_2960> reported = REPORTED.computeIfAbsent(console.player(), p -> new HashSet<>());
        for (Map.Entry<net.minecraft.class_161, class_167> entry : console.player().method_14236().progressMap().entrySet()) {
            if (entry.getValue().method_740() && reported.add(entry.getKey().method_688())) {
                console.println("  advancement " + entry.getKey().method_688() + " completed");
            }
        }
    }

    static String state(class_2680 state) {
        String id = class_7923.field_41175.method_10221(state.method_26204()).toString();
        if (state.method_11656().isEmpty()) return id;
        return id + state.method_11656().entrySet().stream().map(e -> e.getKey().method_11899() + "=" + value(e.getKey(), e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String value(class_2769 property, Comparable value) {
        return property.method_11901(value);
    }

    static String stack(class_1799 stack) {
        if (stack.method_7960()) return "empty";
        return stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()) + (stack.method_7985() ? " " + stack.method_7969() : "");
    }

    static String describe(class_1297 entity) {
        StringBuilder text = new StringBuilder(class_1299.method_5890(entity.method_5864()).toString());
        text.append(" at ").append(class_1937.format(entity.method_23317(), entity.method_23318(), entity.method_23321()));
        if (entity instanceof class_1309 living) text.append(" health ").append(class_1937.format(living.method_6032())).append('/').append(class_1937.format(living.method_6063()));
        if (entity instanceof class_1542 item) text.append(" stack ").append(stack(item.method_6983()));
        if (entity instanceof class_1541 tnt) text.append(" fuse ").append(tnt.method_6969());
        if (entity.method_5809()) text.append(" on fire ").append(entity.method_20802());
        if (entity.method_5797() != null) text.append(" named \"").append(entity.method_5797().getString()).append('"');
        class_2487 nbt = new class_2487();
        entity.method_5647(nbt);
        if (nbt.method_25928("Owner")) {
            class_1297 owner = entity.method_37908() instanceof class_3218 server ? server.method_14190(nbt.method_25926("Owner")) : null;
            text.append(" owner ").append(owner != null ? owner.method_5477().getString() : nbt.method_25926("Owner").toString());
        }
        if (!entity.method_5805()) text.append(" dead");
        return text.toString();
    }

    private static String result(class_1269 result) {
        return result == class_1269.field_5812 ? "success" : result == class_1269.field_21466 ? "consume"
                : result == class_1269.field_5814 ? "fail" : "pass";
    }

    static String xyz(class_2338 pos) {
        return pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260();
    }

    static String mb(long droplets) {
        return droplets % 81 == 0 ? droplets / 81 + " mB" : droplets + " droplets";
    }

    private Verbs() {
    }
}
