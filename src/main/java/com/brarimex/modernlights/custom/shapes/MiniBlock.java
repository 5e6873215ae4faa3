/*
 * Gives the small cube light a fixed outline; the rest of its behaviour comes from
 * ToggleableBlock.
 */
package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.custom.types.ToggleableBlock;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * An 8x8x8 cube of light standing centred on the floor of its space.
 */
public class MiniBlock extends ToggleableBlock {
    public MiniBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The same box serves every state: x and z run from (16 − 8) / 2 = 4 to 12, and y from 0
        // to 8.
        return class_2248.method_9541(4, 0, 4, 12, 8, 12);
    }
}
