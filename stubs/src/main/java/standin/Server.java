package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2405;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/**
 * Stand-in for the game with Fabric Loader: the host's part and no more. It finds fabric.mod.json on the class path,
 * creates each `main` entrypoint and calls onInitialize(), then either runs data generation (`datagen <dir>`) or
 * plays the console commands read from standard input in a stand-in world (README.md lists them).
 */
public final class Server {
    private Server() {
    }

    public static void main(String[] args) throws Exception {
        initialize();
        if (args.length == 2 && args[0].equals("datagen")) {
            datagen(Path.of(args[1]), System.out);
        } else {
            console(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
        }
    }

    /** Creates each entrypoint of the kind that fabric.mod.json lists, as Fabric Loader does. */
    public static <T> List<T> entrypoints(String kind, Class<T> type) throws IOException, ReflectiveOperationException {
        JsonObject mod;
        // Only the first fabric.mod.json on the class path is read, so only that one mod's
        // entrypoints are created, whereas Fabric Loader reads the metadata of every loaded mod
        // and gathers the entrypoints of a kind from all of them.
        try (Reader reader = new InputStreamReader(Server.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<T> entrypoints = new ArrayList<>();
        // A fabric.mod.json without an "entrypoints" object makes this line throw a
        // NullPointerException, whereas Fabric Loader treats that field as optional and finds no
        // entrypoints.
        JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
        for (JsonElement name : names == null ? new JsonArray() : names) {
            // Each entry must be a plain class name with a public no-argument constructor, whereas
            // Fabric Loader also accepts entries written as objects with an adapter and a value,
            // and references in the form Class::member.
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }

    public static void initialize() throws IOException, ReflectiveOperationException {
        for (ModInitializer mod : entrypoints("main", ModInitializer.class)) {
            mod.onInitialize();
        }
    }

    /** Runs every fabric-datagen entrypoint, then each provider it added, into dir. */
    public static void datagen(Path dir, PrintStream out) throws IOException, ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(dir));
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        for (class_2405 provider : generator.getProviders()) {
            out.println(provider.method_10321() + ": " + provider.run() + " files");
        }
    }

    /** Plays each command line in one world; blank lines and lines starting with # are skipped. */
    public static void console(BufferedReader in, PrintStream out) throws IOException {
        class_3218 world = new class_3218();
        world.log = out::println;
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            try {
                String answer = run(world, line.split("\\s+"));
                if (answer != null) {
                    out.println(answer);
                }
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
    }

    private static String run(class_3218 world, String[] words) {
        switch (words[0]) {
            case "place": {
                class_2338 pos = pos(words, 2);
                class_243 hit = words.length >= 9 ? new class_243(Double.parseDouble(words[6]), Double.parseDouble(words[7]), Double.parseDouble(words[8])) : null;
                class_2350 facing = words.length == 7 || words.length == 10 ? direction(words[words.length - 1]) : class_2350.field_11043;
                class_1747 item = (class_1747) class_7923.field_41178.get(class_2960.method_60654(words[1]));
                class_2338 placed = world.place(item, pos, direction(words[5]), hit, facing);
                return placed == null ? "cannot place " + words[1] : "placed " + words[1] + " at " + placed + " " + world.method_8320(placed);
            }
            case "use": {
                class_2338 pos = pos(words, 1);
                class_243 center = new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
                return world.method_8320(pos).method_55781(world, new class_1657(class_2350.field_11043), new class_3965(center, class_2350.field_11036, pos)).toString();
            }
            case "power": {
                world.setPowered(pos(words, 1), words[4].equals("on"));
                return null;
            }
            case "water":
                return world.water(pos(words, 1)) ? "took the water" : "did not take the water";
            case "tick":
                world.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                return null;
            case "show": {
                class_2338 pos = pos(words, 1);
                class_2680 state = world.method_8320(pos);
                return state.method_26204() + " " + state + " light " + state.method_26213() + " box " + state.method_26204().method_9530(state, world, pos, null)
                        + " fluid " + world.method_8316(pos);
            }
            default:
                return "unknown command " + words[0];
        }
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static class_2350 direction(String name) {
        for (class_2350 direction : class_2350.values()) {
            if (direction.method_15434().equals(name)) {
                return direction;
            }
        }
        throw new IllegalArgumentException("no side " + name);
    }
}
