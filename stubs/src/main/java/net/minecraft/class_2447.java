package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's ShapedRecipeJsonBuilder. */
public class class_2447 extends class_5797 {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    class_2447(class_7800 category, class_1935 output, int count) {
        super("minecraft:crafting_shaped", category, output, count);
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10433(char symbol, class_6862<class_1792> tag) {
        key.add(String.valueOf(symbol), class_1856.tag(tag).json);
        return this;
    }

    /**
     * A symbol given twice keeps its later ingredient here, whereas the game throws
     * IllegalArgumentException for a repeated or space symbol.
     */
    public class_2447 method_10434(char symbol, class_1935 item) {
        key.add(String.valueOf(symbol), class_1856.method_8091(item).json);
        return this;
    }

    public class_2447 method_10435(String group) {
        this.group = group;
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    void write(JsonObject json) {
        json.add("pattern", pattern);
        json.add("key", key);
    }
}
