package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockLootTableGenerator: the loot table of each block, as JSON. */
public abstract class class_7788 {
    protected final Map<class_2248, class_52.class_53> lootTables = new LinkedHashMap<>();

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        // Unlike Minecraft, the pool lacks a survives_explosion condition.
        method_45988(block, drops(block, ""));
    }

    public void method_45988(class_2248 block, class_52.class_53 lootTable) {
        lootTables.put(block, lootTable);
    }

    /** The slab drops itself, two when its type is double. */
    public class_52.class_53 method_45980(class_2248 slab) {
        // Unlike Minecraft, no explosion_decay function.
        return drops(slab, ",\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":2,\"conditions\":[{\"condition\":\"minecraft:block_state_property\","
                + "\"block\":\"" + slab + "\",\"properties\":{\"type\":\"double\"}}]}]");
    }

    private static class_52.class_53 drops(class_2248 block, String functions) {
        return new class_52.class_53(JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\""
                + class_5797.id(block) + "\"" + functions + "}]}]}").getAsJsonObject());
    }
}
