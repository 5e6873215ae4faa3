/*
 * Builds every block of the mod once, when the class loads, and keeps each one under its name.
 * register() then puts each block into the registries along with a matching item. The typed
 * getters find a colour's block of one shape by rebuilding its name with the same helper the
 * builder used, so building and lookup can't disagree. The blocks exist before register() runs,
 * but nothing can find them by id in the registries until it has run.
 */
package com.brarimex.modernlights;

import com.brarimex.modernlights.custom.shapes.CeilingLightBlock;
import com.brarimex.modernlights.custom.shapes.LuminousBlock;
import com.brarimex.modernlights.custom.shapes.LuminousSlabBlock;
import com.brarimex.modernlights.custom.shapes.LuminousVerticalSlabBlock;
import com.brarimex.modernlights.custom.shapes.MiniBlock;
import com.brarimex.modernlights.custom.shapes.MiniLightBlock;
import com.brarimex.modernlights.custom.shapes.PanelBlock;
import com.brarimex.modernlights.custom.shapes.PanelSmallBlock;
import com.brarimex.modernlights.util.DefaultBlockSettings;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * The mod's blocks: the andesite frame and, for each colour c, twelve lights with the id modernlights:c_<shape>.
 */
public class LuminousBlocks {
    public static final class_2248 ANDESITE_FRAME = new class_2248(DefaultBlockSettings.ANDESITE_FRAME_SETTINGS);

    /**
     * Insertion order means register() goes frame first, then colour by colour in enum order, with
     * each colour's twelve shapes in the order below. The map ends with 193 entries, 1 + 16 × 12,
     * which is the count both tests expect.
     */
    private static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

    static {
        BLOCKS.put("andesite_frame", ANDESITE_FRAME);
        // The twelve shape strings are all different, so no put overwrites another. Every getter
        // therefore finds an entry for every colour.
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            // Each plain variant and its _full twin use the same constructor and differ only by
            // name, and so by the settings key that name gives. Only LuminousBlock keeps the
            // colour itself.
            add(color, "luminous_block", name -> new LuminousBlock(DefaultBlockSettings.getLuminousBlockSettings(name, color), color));
            add(color, "luminous_block_full", name -> new LuminousBlock(DefaultBlockSettings.getLuminousBlockSettings(name, color), color));
            add(color, "luminous_slab", name -> new LuminousSlabBlock(DefaultBlockSettings.getLuminousSlabSettings(name, color)));
            add(color, "luminous_slab_full", name -> new LuminousSlabBlock(DefaultBlockSettings.getLuminousSlabSettings(name, color)));
            add(color, "luminous_vertical_slab", name -> new LuminousVerticalSlabBlock(DefaultBlockSettings.getLuminousVerticalSlabSettings(name, color)));
            add(color, "luminous_vertical_slab_full", name -> new LuminousVerticalSlabBlock(DefaultBlockSettings.getLuminousVerticalSlabSettings(name, color)));
            add(color, "mini_luminous_block", name -> new MiniBlock(DefaultBlockSettings.getMiniBlockSettings(name)));
            add(color, "mini_luminous_block_full", name -> new MiniBlock(DefaultBlockSettings.getMiniBlockSettings(name)));
            add(color, "panel", name -> new PanelBlock(DefaultBlockSettings.getPanelSettings(name, color)));
            add(color, "small_panel", name -> new PanelSmallBlock(DefaultBlockSettings.getSmallPanelSettings(name)));
            add(color, "ceiling_light", name -> new CeilingLightBlock(DefaultBlockSettings.getCeilingLightSettings(name)));
            add(color, "mini_light", name -> new MiniLightBlock(DefaultBlockSettings.getMiniLightSettings(name)));
        }
    }

    /**
     * For example, LIGHT_BLUE and "panel" give "light_blue_panel". Locale.ROOT keeps the
     * lowercasing the same under any default locale. A null colour fails here with a
     * NullPointerException.
     */
    private static String name(ModernLights.LuminousColors color, String shape) {
        return color.name().toLowerCase(Locale.ROOT) + "_" + shape;
    }

    /** The block is made with the same name that it is registered under, so its settings' key and its id agree. */
    private static void add(ModernLights.LuminousColors color, String shape, Function<String, class_2248> factory) {
        BLOCKS.put(name(color, shape), factory.apply(name(color, shape)));
    }

    /** Registers every block, and a BlockItem under the same id. */
    public static void register() {
        BLOCKS.forEach((name, block) -> {
            // The map key becomes the path of the id, for example modernlights:red_luminous_slab.
            class_2960 id = class_2960.method_60655("modernlights", name);
            class_2378.method_10230(class_7923.field_41175, id, block);
            // The item settings get a key made from this same id, so they match the id the item is
            // registered under.
            class_2378.method_10230(class_7923.field_41178, id,
                    new class_1747(block, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
        });
    }

    /**
     * Each getter casts to the shape's class and returns the very instance that register() put in
     * the registry.
     */
    public static LuminousBlock getLuminousBlock(ModernLights.LuminousColors color) {
        return (LuminousBlock) BLOCKS.get(name(color, "luminous_block"));
    }

    public static LuminousBlock getLuminousBlockFull(ModernLights.LuminousColors color) {
        return (LuminousBlock) BLOCKS.get(name(color, "luminous_block_full"));
    }

    public static LuminousSlabBlock getLuminousSlab(ModernLights.LuminousColors color) {
        return (LuminousSlabBlock) BLOCKS.get(name(color, "luminous_slab"));
    }

    public static LuminousSlabBlock getLuminousSlabFull(ModernLights.LuminousColors color) {
        return (LuminousSlabBlock) BLOCKS.get(name(color, "luminous_slab_full"));
    }

    public static LuminousVerticalSlabBlock getLuminousVerticalSlab(ModernLights.LuminousColors color) {
        return (LuminousVerticalSlabBlock) BLOCKS.get(name(color, "luminous_vertical_slab"));
    }

    public static LuminousVerticalSlabBlock getLuminousVerticalSlabFull(ModernLights.LuminousColors color) {
        return (LuminousVerticalSlabBlock) BLOCKS.get(name(color, "luminous_vertical_slab_full"));
    }

    public static MiniBlock getMiniBlock(ModernLights.LuminousColors color) {
        return (MiniBlock) BLOCKS.get(name(color, "mini_luminous_block"));
    }

    public static MiniBlock getMiniBlockFull(ModernLights.LuminousColors color) {
        return (MiniBlock) BLOCKS.get(name(color, "mini_luminous_block_full"));
    }

    public static PanelBlock getPanelBLock(ModernLights.LuminousColors color) {
        return (PanelBlock) BLOCKS.get(name(color, "panel"));
    }

    public static PanelSmallBlock getSmallPanelBLock(ModernLights.LuminousColors color) {
        return (PanelSmallBlock) BLOCKS.get(name(color, "small_panel"));
    }

    public static CeilingLightBlock getCeilingLightBLock(ModernLights.LuminousColors color) {
        return (CeilingLightBlock) BLOCKS.get(name(color, "ceiling_light"));
    }

    public static MiniLightBlock getMiniLightBLock(ModernLights.LuminousColors color) {
        return (MiniLightBlock) BLOCKS.get(name(color, "mini_light"));
    }
}
