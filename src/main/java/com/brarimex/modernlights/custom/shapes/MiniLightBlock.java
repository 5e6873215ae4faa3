package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.custom.types.ToggleableWallMountedBlock;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A 4x4 plate of light, one sixteenth thick, centred against the side it is attached to.
 */
public class MiniLightBlock extends ToggleableWallMountedBlock {
    public MiniLightBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return PanelBlock.plate(state, 4);
    }
}
