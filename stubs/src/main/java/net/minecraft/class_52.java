package net.minecraft;

import com.google.gson.JsonObject;

/** Stand-in for Minecraft's LootTable; the mod only meets its Builder. */
public class class_52 {
    /** Stand-in for LootTable.Builder: the table as the JSON that a loot table file holds. */
    public static class class_53 {
        public final JsonObject json;

        class_53(JsonObject json) {
            this.json = json;
        }
    }
}
