package com.brarimex.modernlights.util;

import com.brarimex.modernlights.ModernLights;

import net.minecraft.class_1268;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class Util {
    /**
     * Plays the lever click at pos. Callers pass the state before the click, so a click that switches
     * clickedProperty on (false in state) sounds higher, at 0.6, than one that switches it off, at 0.5.
     */
    public static void makeClickSound(class_2680 state, class_1937 world, class_2338 pos, class_1268 hand, class_2746 clickedProperty) {
        world.method_8396(null, pos, class_3417.field_14962, class_3419.field_15245, 0.3f, state.method_11654(clickedProperty) ? 0.5f : 0.6f);
    }

    /**
     * Settings with the given strength that give lightLevel while litProperty is true and 0 otherwise; the
     * colour, where one is given, is the map colour of the dye of the same name.
     */
    public static class_4970.class_2251 CREATE_BLOCK_SETTINGS(float hardness, float resistance, class_2746 litProperty, int lightLevel, boolean nonOpaque, @Nullable ModernLights.LuminousColors color) {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637()
                .method_9629(hardness, resistance)
                .method_9631(state -> state.method_11654(litProperty) ? lightLevel : 0);
        if (nonOpaque) {
            settings.method_22488();
        }
        if (color != null) {
            settings.method_51517(class_1767.valueOf(color.name()));
        }
        return settings;
    }
}
