package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's ShapelessRecipeJsonBuilder. */
public class class_2450 extends class_5797 {
    private final JsonArray ingredients = new JsonArray();

    class_2450(class_7800 category, class_1935 output, int count) {
        super("minecraft:crafting_shapeless", category, output, count);
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(class_1856.method_8091(item).json);
        return this;
    }

    public class_2450 method_10452(@Nullable String group) {
        this.group = group;
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    void write(JsonObject json) {
        json.add("ingredients", ingredients);
    }
}
