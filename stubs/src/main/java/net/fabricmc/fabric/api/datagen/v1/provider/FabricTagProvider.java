package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;

/** Stand-in for Fabric API's FabricTagProvider: writes data/<namespace>/tags/<registry>/<path>.json for each tag built. */
public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();
    private class_2378<T> registry;

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryKey.method_29177();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int run() throws IOException {
        // Waits on the registries with join and writes every file before returning, whereas Fabric
        // API chains tag building onto the future and hands back a CompletableFuture.
        class_7225.class_7874 lookup = registriesFuture.join();
        registry = (class_2378<T>) lookup.method_46762(registryKey);
        method_10514(lookup);
        for (Map.Entry<class_6862<T>, FabricTagBuilder> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", tag.getValue().replace);
            json.add("values", tag.getValue().values);
            class_2405.write(output.resolveJson(tag.getKey().id(), "tags/" + registryKey.method_29177().method_12832()), json);
        }
        return builders.size();
    }

    /** Stand-in for FabricTagProvider.FabricTagBuilder: the values of one tag, an id or #namespace:path for a tag. */
    public final class FabricTagBuilder {
        private final JsonArray values = new JsonArray();
        private boolean replace;

        public FabricTagBuilder add(T element) {
            values.add(registry.method_10221(element).toString());
            return this;
        }

        public FabricTagBuilder addTag(class_6862<T> tag) {
            values.add("#" + tag.id());
            return this;
        }

        public FabricTagBuilder setReplace(boolean replace) {
            this.replace = replace;
            return this;
        }
    }
}
