package com.brarimex.modernlights.util;

import com.brarimex.modernlights.ModernLights;
import com.brarimex.modernlights.custom.shapes.CeilingLightBlock;
import com.brarimex.modernlights.custom.shapes.LuminousBlock;
import com.brarimex.modernlights.custom.shapes.LuminousSlabBlock;
import com.brarimex.modernlights.custom.shapes.LuminousVerticalSlabBlock;
import com.brarimex.modernlights.custom.shapes.MiniBlock;
import com.brarimex.modernlights.custom.shapes.MiniLightBlock;
import com.brarimex.modernlights.custom.shapes.PanelBlock;
import com.brarimex.modernlights.custom.shapes.PanelSmallBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class DefaultBlockSettings {

    /**
     * Built once when the class is first loaded and shared by every caller. The field is public
     * and not final, so any reassignment replaces the settings for all later readers. The key is
     * attached here, during static initialisation, so this settings object always carries the key
     * for "andesite_frame".
     */
    public static class_4970.class_2251 ANDESITE_FRAME_SETTINGS = class_4970.class_2251.method_9637()
            .method_50012(class_3619.field_15974)
            .method_9626(class_2498.field_11533)
            .method_63500(getBlockRegistryKey("andesite_frame"))
            .method_9629(5.0f, 5.0f);

    /**
     * Every getter routes its name through here, so the key always uses the "modernlights"
     * namespace. For example, "andesite_frame" yields the key modernlights:andesite_frame, typed
     * to class_2248. Passing a different name than the one the block is registered under gives a
     * mismatched key.
     */
    private static class_5321<class_2248> getBlockRegistryKey(String blockName) {
        class_2960 identifier = class_2960.method_60655("modernlights", blockName);
        return class_5321.method_29179(class_7924.field_41254, identifier);
    }


    /**
     * Each coloured getter passes its own shape's LIT property, so the shared helper reads the lit
     * state of the right block class. Only the light value and boolean differ: 15 and false here,
     * 14 and true for panels. The key is chained on last, after the helper has built the rest.
     */
    public static class_4970.class_2251 getLuminousBlockSettings(String blockName, ModernLights.LuminousColors color) {
        return Util.CREATE_BLOCK_SETTINGS(2.5f, 5.0f, LuminousBlock.LIT, 15, false, color)
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getPanelSettings(String blockName, ModernLights.LuminousColors color) {
        return Util.CREATE_BLOCK_SETTINGS(2.5f, 5.0f, PanelBlock.LIT, 14, true, color)
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getLuminousSlabSettings(String blockName, ModernLights.LuminousColors color) {
        return Util.CREATE_BLOCK_SETTINGS(2.5f, 5.0f, LuminousSlabBlock.LIT, 15, false, color)
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getLuminousVerticalSlabSettings(String blockName, ModernLights.LuminousColors color) {
        return Util.CREATE_BLOCK_SETTINGS(2.5f, 5.0f, LuminousVerticalSlabBlock.LIT, 15, false, color)
                .method_63500(getBlockRegistryKey(blockName));
    }

    /**
     * The uncoloured getters pass null for the colour and use 2f and 4f instead of 2.5f and 5.0f,
     * except the small panel. Ceiling lights, mini lights and small panels also chain method_9634.
     * Mini blocks do not.
     */
    public static class_4970.class_2251 getCeilingLightSettings(String blockName) {
        return Util.CREATE_BLOCK_SETTINGS(2f, 4f, CeilingLightBlock.LIT, 10, true, null).method_9634()
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getMiniLightSettings(String blockName) {
        return Util.CREATE_BLOCK_SETTINGS(2f, 4f, MiniLightBlock.LIT, 8, true, null).method_9634()
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getMiniBlockSettings(String blockName) {
        return Util.CREATE_BLOCK_SETTINGS(2f, 4f, MiniBlock.LIT, 12, true, null)
                .method_63500(getBlockRegistryKey(blockName));
    }

    public static class_4970.class_2251 getSmallPanelSettings(String blockName) {
        return Util.CREATE_BLOCK_SETTINGS(2.5f, 5.0f, PanelSmallBlock.LIT, 12, true, null).method_9634()
                .method_63500(getBlockRegistryKey(blockName));
    }
}
