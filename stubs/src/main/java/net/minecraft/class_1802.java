package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's Items: the game's items that the mod's recipes take. */
public class class_1802 {
    /**
     * Only these three items exist here, whereas the game's Items registers every vanilla item.
     */
    public static final class_1792 field_20411 = register("polished_andesite", class_1792::new);
    public static final class_1792 field_8865 = register("lever", class_1792::new);
    public static final class_1792 field_8801 = register("glowstone", class_1792::new);

    static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_10230(class_7923.field_41178, id, factory.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
