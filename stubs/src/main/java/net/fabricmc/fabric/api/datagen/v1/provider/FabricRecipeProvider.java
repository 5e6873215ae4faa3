package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

/** Stand-in for Fabric API's FabricRecipeProvider: writes data/<namespace>/recipe/<path>.json for each recipe offered. */
public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter);

    /** Two recipes under one id are an error, as in the game. */
    @Override
    public int run() throws IOException {
        Map<class_2960, JsonObject> recipes = new LinkedHashMap<>();
        // Blocks on the registries future with join and writes before returning, whereas Fabric
        // API chains the work onto the future and returns without waiting.
        method_62766(registriesFuture.join(), (id, recipe) -> {
            if (recipes.putIfAbsent(id, recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        }).method_10419();
        for (Map.Entry<class_2960, JsonObject> recipe : recipes.entrySet()) {
            class_2405.write(output.resolveJson(recipe.getKey(), "recipe"), recipe.getValue());
        }
        return recipes.size();
    }
}
