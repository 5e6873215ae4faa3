package net.minecraft;

/** Stand-in for Minecraft's Registries. */
public class class_7923 {
    /**
     * Only these two registries exist here.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
}
