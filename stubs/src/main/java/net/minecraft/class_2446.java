package net.minecraft;

/** Stand-in for Minecraft's RecipeGenerator: makes the recipe builders that a recipe provider offers. */
public abstract class class_2446 {
    protected final class_7225.class_7874 field_48981;

    /**
     * The exporter is dropped, whereas the game's RecipeGenerator keeps it as a field.
     */
    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.field_48981 = registries;
    }

    public abstract void method_10419();

    public class_175 method_10426(class_1935 item) {
        return new class_175(item.method_8389());
    }

    public static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    public class_2447 method_62747(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2450 method_62749(class_7800 category, class_1935 output) {
        return method_62750(category, output, 1);
    }

    public class_2450 method_62750(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }
}
