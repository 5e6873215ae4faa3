package com.brarimex.modernlights;

import net.fabricmc.api.ModInitializer;

public class ModernLights implements ModInitializer {
    /**
     * The sixteen colours of the lights, named as the game's dye colours, by which the recipes find each colour's dye.
     */
    public enum LuminousColors {
        WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
    }

    @Override
    public void onInitialize() {
        LuminousBlocks.register();
    }
}
