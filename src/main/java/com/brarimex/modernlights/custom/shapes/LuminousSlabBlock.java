package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.custom.types.ToggleableSlab;

import net.minecraft.class_4970;

/**
 * A slab of light; its outline, bottom, top or double, is the slab block's own.
 */
public class LuminousSlabBlock extends ToggleableSlab {
    public LuminousSlabBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
