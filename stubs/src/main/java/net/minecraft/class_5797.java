package net.minecraft;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's CraftingRecipeJsonBuilder: what the shaped, shapeless and stonecutting builders share,
 * and offerTo, which hands the recipe's JSON to the exporter under the id given.
 */
public abstract class class_5797 {
    private final String type;
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    String group;
    final Map<String, class_175> criteria = new LinkedHashMap<>();

    class_5797(String type, class_7800 category, class_1935 output, int count) {
        this.type = type;
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    /** Adds what this kind of recipe takes. */
    abstract void write(JsonObject json);

    public void method_36443(class_8790 exporter, String recipeId) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.name);
        if (group != null) {
            json.addProperty("group", group);
        }
        write(json);
        JsonObject result = new JsonObject();
        result.addProperty("id", id(output));
        result.addProperty("count", count);
        json.add("result", result);
        exporter.accept(class_2960.method_60654(recipeId), json);
    }

    static String id(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).toString();
    }
}
