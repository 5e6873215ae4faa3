package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Properties: the game's block properties that the mod shares. */
public class class_2741 {
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing",
            List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);
}
