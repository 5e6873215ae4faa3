package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's Fluids: none, and water. */
public class class_3612 {
    public static final class_3611 field_15906 = new class_3611("minecraft:empty", 0, Set.of());
    public static final class_3609 field_15910 = new class_3609("minecraft:water", 5, Set.of(class_3486.field_15517));
}
