package net.minecraft;

import com.google.gson.JsonObject;

/** Stand-in for Minecraft's RecipeExporter: takes each recipe, as the JSON of its file, under its id. */
public interface class_8790 {
    void accept(class_2960 id, JsonObject recipe);
}
