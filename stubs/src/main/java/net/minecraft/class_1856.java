package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** Stand-in for Minecraft's Ingredient: the items a recipe slot takes, written as one id or a list of ids. */
public class class_1856 {
    final JsonElement json;

    private class_1856(JsonElement json) {
        this.json = json;
    }

    public static class_1856 method_8091(class_1935... items) {
        JsonArray ids = new JsonArray();
        for (class_1935 item : items) {
            ids.add(class_5797.id(item));
        }
        return new class_1856(ids.size() == 1 ? ids.get(0) : ids);
    }

    static class_1856 tag(class_6862<class_1792> tag) {
        return new class_1856(new JsonPrimitive("#" + tag.id()));
    }
}
