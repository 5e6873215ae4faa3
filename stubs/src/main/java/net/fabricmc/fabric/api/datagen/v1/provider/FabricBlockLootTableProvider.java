package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_7225;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

/** Stand-in for Fabric API's FabricBlockLootTableProvider: writes data/<namespace>/loot_table/blocks/<path>.json for each block. */
public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    /**
     * The registry lookup is dropped here, whereas Fabric API passes it on to the loot table
     * generator it extends.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }

    @Override
    public int run() throws IOException {
        method_10379();
        for (Map.Entry<class_2248, class_52.class_53> table : lootTables.entrySet()) {
            class_2405.write(output.resolveJson(class_7923.field_41175.method_10221(table.getKey()), "loot_table/blocks"), table.getValue().json);
        }
        return lootTables.size();
    }
}
