/*
 * Gives the vertical light slab its outline from the TYPE and FACING state properties; its other
 * behaviour comes from ToggleableVerticalSlab.
 */
package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.custom.types.ToggleableVerticalSlab;
import com.brarimex.modernlights.custom.types.VerticalSlabType;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A vertical slab of light: it fills the half of its space on its FACING side, or all of it when DOUBLE.
 */
public class LuminousVerticalSlabBlock extends ToggleableVerticalSlab {
    public LuminousVerticalSlabBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // TYPE is checked first, so FACING matters only while the slab is single.
        if (state.method_11654(TYPE) == VerticalSlabType.DOUBLE) {
            return class_259.method_1077();
        }
        // Boxes are in sixteenths, each the half nearest FACING. A slab facing west, as
        // BlockJobsTest places one, gets x 0 to 8. Any facing not listed falls to the default, z 0
        // to 8.
        return switch (state.method_11654(FACING)) {
            case field_11035 -> class_2248.method_9541(0, 0, 8, 16, 16, 16);
            case field_11039 -> class_2248.method_9541(0, 0, 0, 8, 16, 16);
            case field_11034 -> class_2248.method_9541(8, 0, 0, 16, 16, 16);
            default -> class_2248.method_9541(0, 0, 0, 16, 16, 8);
        };
    }
}
