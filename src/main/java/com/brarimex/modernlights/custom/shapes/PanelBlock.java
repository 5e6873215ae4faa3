package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.custom.types.ToggleableWallMountedBlock;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A 16x16 plate of light, one sixteenth thick, against the side it is attached to.
 */
public class PanelBlock extends ToggleableWallMountedBlock {
    public PanelBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return plate(state, 16);
    }

    /**
     * A square plate size sixteenths wide, one thick, centred against the side that the state is attached to.
     */
    static class_265 plate(class_2680 state, int size) {
        double low = (16 - size) / 2.0;
        double high = low + size;
        return switch (attachedDirection(state).method_10153()) {
            case field_11033 -> class_2248.method_9541(low, 0, low, high, 1, high);
            case field_11036 -> class_2248.method_9541(low, 15, low, high, 16, high);
            case field_11043 -> class_2248.method_9541(low, low, 0, high, high, 1);
            case field_11035 -> class_2248.method_9541(low, low, 15, high, high, 16);
            case field_11039 -> class_2248.method_9541(0, low, low, 1, high, high);
            case field_11034 -> class_2248.method_9541(15, low, low, 16, high, high);
        };
    }
}
