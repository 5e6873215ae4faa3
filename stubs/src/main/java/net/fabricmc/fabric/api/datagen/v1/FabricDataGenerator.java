package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/** Stand-in for Fabric API's FabricDataGenerator: collects the providers that the mod's packs add. */
public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(FabricDataOutput output) {
        this.output = output;
    }

    public Pack createPack() {
        return new Pack();
    }

    public List<class_2405> getProviders() {
        return providers;
    }

    /** Stand-in for FabricDataGenerator.Pack. */
    public class Pack {
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // Every factory gets an already completed future of an anonymous lookup made here,
            // whereas Fabric API passes the registries future of the game's data run.
            T provider = factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() {}));
            providers.add(provider);
            return provider;
        }

        /** Stand-in for Pack.RegistryDependentFactory. */
        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
