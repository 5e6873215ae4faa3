/*
 * Single or double vertical slab, shown lowercase in block states, as in type=single.
 */
package com.brarimex.modernlights.custom.types;

import java.util.Locale;

import net.minecraft.class_3542;

public enum VerticalSlabType implements class_3542 {
    SINGLE,
    DOUBLE;

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
