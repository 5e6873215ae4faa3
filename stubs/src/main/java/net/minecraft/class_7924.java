package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys. */
public class class_7924 {
    /**
     * Only these two registry keys exist here.
     */
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");

    static <T> class_5321<class_2378<T>> of(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
