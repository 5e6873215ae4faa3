package com.brarimex.modernlights.custom.shapes;

import com.brarimex.modernlights.ModernLights;
import com.brarimex.modernlights.custom.types.ToggleableBlock;

import net.minecraft.class_4970;

/**
 * A full cube of light in one colour; its outline is the full cube that every block has by default.
 */
public class LuminousBlock extends ToggleableBlock {
    private final ModernLights.LuminousColors color;

    public LuminousBlock(class_4970.class_2251 settings, ModernLights.LuminousColors color) {
        super(settings);
        this.color = color;
    }

    public ModernLights.LuminousColors getColor() {
        return color;
    }
}
