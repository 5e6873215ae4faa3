package net.minecraft;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/** Stand-in for Minecraft's DyeItem: one dye item a colour, registered as minecraft:<colour>_dye when first asked for. */
public class class_1769 extends class_1792 {
    private static final Map<class_1767, class_1769> DYES = new EnumMap<>(class_1767.class);

    class_1769(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1769 method_7803(class_1767 color) {
        return DYES.computeIfAbsent(color, c -> class_1802.register(c.name().toLowerCase(Locale.ROOT) + "_dye", class_1769::new));
    }
}
