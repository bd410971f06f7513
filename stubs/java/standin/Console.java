// The host's console: commands one a line act as the player and the game on one server world, and print what happened.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3611;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Console {
    public interface Command {
        void run(Console console, String[] args) throws Exception;
    }

    private record Verb(String usage, Command command) {
    }

    private final Map<String, Verb> verbs = new LinkedHashMap<>();
    private final Consumer<String> out;
    private final MinecraftServer server;
    private final class_3218 world;
    private class_3222 player;
    private final Map<String, class_3222> players = new LinkedHashMap<>();

    Console(long seed, Consumer<String> out) {
        this.out = out;
        this.server = Game.newServer(seed);
        this.world = server.method_30002();
        register("help", "help", (console, args) -> verbs.values().forEach(verb -> println("  " + verb.usage())));
        Verbs.register(this);
        ClientCommands.register(this);
        CreateCommands.register(this);
        PonderJeiCommands.register(this);
    }

    public static void main(String[] args) throws Exception {
        long seed = 0;
        boolean simulated = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--seed" -> seed = Long.parseLong(value(args, ++i));
                case "--config-dir" -> FabricLoader.getInstance().setConfigDir(Path.of(value(args, ++i)));
                case "--without-simulated" -> simulated = false;
                default -> throw new IllegalArgumentException("unknown option " + args[i] + " (options: --seed N, --config-dir DIR, --without-simulated)");
            }
        }
        Game.start(simulated);
        Console console = new Console(seed, System.out::println);
        console.println("ready: seed " + seed + ", config " + FabricLoader.getInstance().getConfigDir().toAbsolutePath().normalize()
                + (simulated ? "" : ", without simulated") + "; type help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().equals("exit")) break;
            console.execute(line);
            System.out.flush();
        }
    }

    private static String value(String[] args, int i) {
        if (i >= args.length) throw new IllegalArgumentException(args[i - 1] + " needs a value");
        return args[i];
    }

    public static String script(long seed, String[] commands) {
        Game.start(true);
        StringBuilder text = new StringBuilder();
        Console console = new Console(seed, line -> text.append(line).append('\n'));
        for (String command : commands) console.execute(command);
        return text.toString();
    }

    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty() || words[0].startsWith("#")) return;
        println("> " + line.trim());
        Verb verb = verbs.get(words[0]);
        try {
            if (verb == null) throw new IllegalArgumentException("unknown command " + words[0] + " (type help)");
            verb.command().run(this, Arrays.copyOfRange(words, 1, words.length));
        } catch (IllegalArgumentException e) {
            println("error: " + (e.getMessage() != null ? e.getMessage() : "usage: " + verb.usage().split("  - ")[0]));
        } catch (VirtualMachineError e) {
            throw e;
        } catch (Throwable e) {
            println("error: " + e);
            for (StackTraceElement element : e.getStackTrace()) {
                if (element.getClassName().startsWith("standin.Console")) break;
                println("    at " + element);
            }
        }
        Verbs.printRecorded(this);
    }

    public void register(String verb, String usage, Command command) {
        verbs.put(verb, new Verb(usage, command));
    }

    public void println(String line) {
        out.accept(line);
    }

    public class_3218 world() {
        return world;
    }

    public class_3222 player() {
        return player != null ? player : actAs("Player");
    }

    class_3222 actAs(String name) {
        player = players.computeIfAbsent(name, n -> {
            class_3222 created = new class_3222(world, n);
            world.method_8649(created);
            return created;
        });
        return player;
    }

    boolean hasPlayer() {
        return player != null;
    }

    public MinecraftServer server() {
        return server;
    }

    public class_2338 pos(String x, String y, String z) {
        return new class_2338(number(x), number(y), number(z));
    }

    /** A verb given too few or too many words: the console prints the verb's usage. */
    static void need(String[] args, int min, int max) {
        if (args.length < min || args.length > max) throw new IllegalArgumentException();
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a whole number: " + text);
        }
    }

    static double decimal(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + text);
        }
    }

    public class_2680 parseBlockState(String spec) {
        int bracket = spec.indexOf('[');
        class_2248 block = lookup(class_7923.field_41175, bracket < 0 ? spec : spec.substring(0, bracket), "block");
        class_2680 state = block.method_9564();
        if (bracket < 0) return state;
        if (!spec.endsWith("]")) throw new IllegalArgumentException("missing ] in " + spec);
        String props = spec.substring(bracket + 1, spec.length() - 1);
        for (String pair : props.isEmpty() ? new String[0] : props.split(",")) {
            String[] kv = pair.split("=", 2);
            class_2769<?> property = block.method_9595().method_11663(kv[0].trim());
            if (property == null || kv.length < 2) throw new IllegalArgumentException("block " + spec.substring(0, bracket) + " has no property " + kv[0].trim());
            state = with(state, property, kv[1].trim());
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String text) {
        T value = property.method_11900(text).orElseThrow(() ->
                new IllegalArgumentException("bad value " + text + " for " + property.method_11899() + ", allowed: " + property.method_11898()));
        return state.method_11657(property, value);
    }

    public class_1792 parseItem(String id) {
        return lookup(class_7923.field_41178, id, "item");
    }

    public class_3611 parseFluid(String id) {
        return lookup(class_7923.field_41173, id, "fluid");
    }

    public class_2350 parseDirection(String name) {
        for (class_2350 direction : class_2350.values()) if (direction.method_10151().equals(name)) return direction;
        throw new IllegalArgumentException("unknown face " + name + " (down, up, north, south, west, east)");
    }

    static <T> T lookup(net.minecraft.class_2378<T> registry, String id, String what) {
        class_2960 key;
        try {
            key = new class_2960(id.contains(":") ? id : "minecraft:" + id);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("bad " + what + " id " + id);
        }
        if (!registry.method_10250(key)) throw new IllegalArgumentException("unknown " + what + " " + id);
        return registry.method_10223(key);
    }

    public void tick(int n) {
        server.runTicks(n);
    }
}
