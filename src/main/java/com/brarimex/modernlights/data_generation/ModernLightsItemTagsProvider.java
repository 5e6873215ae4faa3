/*
 * Generates item tags that mirror ModernLightsBlockTagsProvider: the same twelve paths in the
 * modernlights namespace, built against the item registry key class_7924.field_41197. For every
 * color constant, each variant block is turned into its item with method_8389 and added to the
 * matching tag. Unlike the block provider, it extends no vanilla tag.
 */
package com.brarimex.modernlights.data_generation;

import com.brarimex.modernlights.LuminousBlocks;
import com.brarimex.modernlights.ModernLights;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModernLightsItemTagsProvider extends FabricTagProvider<class_1792> {
    public ModernLightsItemTagsProvider(FabricDataOutput output, CompletableFuture registriesFuture) {
        super(output, class_7924.field_41197, registriesFuture);
    }

    /**
     * These have the same paths as the block tag constants, but they live in the item registry, so
     * they are different tags.
     */
    public static final class_6862<class_1792> LUMINOUS_BLOCK = getTagKey("luminous_block");
    public static final class_6862<class_1792> LUMINOUS_BLOCK_FULL = getTagKey("luminous_block_full");

    public static final class_6862<class_1792> LUMINOUS_SLAB = getTagKey("luminous_slab");
    public static final class_6862<class_1792> LUMINOUS_SLAB_FULL = getTagKey("luminous_slab_full");
    public static final class_6862<class_1792> LUMINOUS_VERTICAL_SLAB = getTagKey("luminous_vertical_slab");
    public static final class_6862<class_1792> LUMINOUS_VERTICAL_SLAB_FULL = getTagKey("luminous_vertical_slab_full");

    public static final class_6862<class_1792> MINI_LUMINOUS_BLOCK = getTagKey("mini_luminous_block");
    public static final class_6862<class_1792> MINI_LUMINOUS_BLOCK_FULL = getTagKey("mini_luminous_block_full");

    public static final class_6862<class_1792> MINI_LIGHT = getTagKey("mini_light");
    public static final class_6862<class_1792> CEILING_LIGHT = getTagKey("ceiling_light");
    public static final class_6862<class_1792> PANEL = getTagKey("panel");
    public static final class_6862<class_1792> SMALL_PANEL = getTagKey("small_panel");

    private static class_6862<class_1792> getTagKey(String tag) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("modernlights", tag));
    }

    private void addToTag(class_6862<class_1792> PARENT_TAG, class_2248 block) {
        // The tag holds the block's item from method_8389, not the block itself. setReplace(false)
        // merges it with other definitions of the tag.
        getOrCreateTagBuilder(PARENT_TAG).add(block.method_8389()).setReplace(false);
    }

    @Override protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Adds twelve entries per color, one into each tag, in the same order as the block
        // provider.
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            addToTag(LUMINOUS_BLOCK, LuminousBlocks.getLuminousBlock(color));
            addToTag(LUMINOUS_BLOCK_FULL, LuminousBlocks.getLuminousBlockFull(color));
            addToTag(LUMINOUS_SLAB, LuminousBlocks.getLuminousSlab(color));
            addToTag(LUMINOUS_SLAB_FULL, LuminousBlocks.getLuminousSlabFull(color));
            addToTag(LUMINOUS_VERTICAL_SLAB, LuminousBlocks.getLuminousVerticalSlab(color));
            addToTag(LUMINOUS_VERTICAL_SLAB_FULL, LuminousBlocks.getLuminousVerticalSlabFull(color));
            addToTag(MINI_LUMINOUS_BLOCK, LuminousBlocks.getMiniBlock(color));
            addToTag(MINI_LUMINOUS_BLOCK_FULL, LuminousBlocks.getMiniBlockFull(color));
            addToTag(MINI_LIGHT, LuminousBlocks.getMiniLightBLock(color));
            addToTag(CEILING_LIGHT, LuminousBlocks.getCeilingLightBLock(color));
            addToTag(PANEL, LuminousBlocks.getPanelBLock(color));
            addToTag(SMALL_PANEL, LuminousBlocks.getSmallPanelBLock(color));
        }
    }
}
