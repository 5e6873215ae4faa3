package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's FabricDataOutput: the folder that data generation writes into. */
public class FabricDataOutput {
    private final Path path;

    public FabricDataOutput(Path path) {
        this.path = path;
    }

    /** The JSON file of id in the game's layout: data/<namespace>/<folder>/<path>.json. */
    public Path resolveJson(class_2960 id, String folder) {
        return path.resolve("data/" + id.namespace() + "/" + folder + "/" + id.method_12832() + ".json");
    }
}
