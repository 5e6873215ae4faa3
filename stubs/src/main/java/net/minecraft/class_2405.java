package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for Minecraft's DataProvider: a part of data generation that writes JSON files. */
public interface class_2405 {
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    String method_10321();

    /** Writes this provider's files and answers how many it wrote. */
    int run() throws IOException;

    static void write(Path file, JsonElement json) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json));
    }
}
