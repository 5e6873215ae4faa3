/*
 * Generates block tags in the modernlights namespace for the luminous block variants and hooks
 * them into two vanilla block tags. method_10514 loops over every color constant and adds each
 * color's variant block to the matching mod tag. It then adds those tags, by reference, to
 * class_3481.field_33715 and class_3481.field_22276. getOrCreateTagBuilder returns the same
 * builder for a tag, so the per-color calls build up one list per tag.
 * ModernLightsItemTagsProvider defines item tags with the same paths.
 */
package com.brarimex.modernlights.data_generation;

import com.brarimex.modernlights.LuminousBlocks;
import com.brarimex.modernlights.ModernLights;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModernLightsBlockTagsProvider extends FabricTagProvider<class_2248> {
    public ModernLightsBlockTagsProvider(FabricDataOutput output, CompletableFuture registriesFuture) {
        // Both the tag keys below and this provider use class_7924.field_41254 as their registry
        // key, so the two must stay the same.
        super(output, class_7924.field_41254, registriesFuture);
    }

    /**
     * There are twelve public tag keys, one per block variant, and each tag receives one block per
     * color.
     */
    public static final class_6862<class_2248> LUMINOUS_BLOCK = getTagKey("luminous_block");
    public static final class_6862<class_2248> LUMINOUS_BLOCK_FULL = getTagKey("luminous_block_full");

    public static final class_6862<class_2248> LUMINOUS_SLAB = getTagKey("luminous_slab");
    public static final class_6862<class_2248> LUMINOUS_SLAB_FULL = getTagKey("luminous_slab_full");
    public static final class_6862<class_2248> LUMINOUS_VERTICAL_SLAB = getTagKey("luminous_vertical_slab");
    public static final class_6862<class_2248> LUMINOUS_VERTICAL_SLAB_FULL = getTagKey("luminous_vertical_slab_full");

    public static final class_6862<class_2248> MINI_LUMINOUS_BLOCK = getTagKey("mini_luminous_block");
    public static final class_6862<class_2248> MINI_LUMINOUS_BLOCK_FULL = getTagKey("mini_luminous_block_full");

    public static final class_6862<class_2248> MINI_LIGHT = getTagKey("mini_light");
    public static final class_6862<class_2248> CEILING_LIGHT = getTagKey("ceiling_light");
    public static final class_6862<class_2248> PANEL = getTagKey("panel");
    public static final class_6862<class_2248> SMALL_PANEL = getTagKey("small_panel");

    private static class_6862<class_2248> getTagKey(String tag) {
        // Builds a key such as modernlights:panel in the block registry; the same path in the item
        // provider is a separate item tag.
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("modernlights", tag));
    }

    private void addToTag(class_6862<class_2248> PARENT_TAG, class_2248 block) {
        // setReplace(false) makes the written tag merge with other definitions of the same tag
        // instead of overriding them.
        getOrCreateTagBuilder(PARENT_TAG).add(block).setReplace(false);
    }

    @Override protected void method_10514(class_7225.class_7874 wrapperLookup) {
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

        // The vanilla tags reference the mod tags rather than the blocks, so any block placed in
        // one of the twelve tags is included as well.
        getOrCreateTagBuilder(class_3481.field_33715)
                .addTag(LUMINOUS_BLOCK)
                .addTag(LUMINOUS_BLOCK_FULL)
                .addTag(LUMINOUS_SLAB)
                .addTag(LUMINOUS_SLAB_FULL)
                .addTag(LUMINOUS_VERTICAL_SLAB)
                .addTag(LUMINOUS_VERTICAL_SLAB_FULL)
                .addTag(MINI_LUMINOUS_BLOCK)
                .addTag(MINI_LUMINOUS_BLOCK_FULL)
                .addTag(CEILING_LIGHT)
                .addTag(MINI_LIGHT)
                .addTag(PANEL)
                .addTag(SMALL_PANEL)
                .setReplace(false);

        // Only eight tags go here: LUMINOUS_BLOCK, LUMINOUS_BLOCK_FULL, LUMINOUS_SLAB and
        // LUMINOUS_SLAB_FULL are left out.
        getOrCreateTagBuilder(class_3481.field_22276)
                .addTag(LUMINOUS_VERTICAL_SLAB)
                .addTag(LUMINOUS_VERTICAL_SLAB_FULL)
                .addTag(MINI_LUMINOUS_BLOCK)
                .addTag(MINI_LUMINOUS_BLOCK_FULL)
                .addTag(CEILING_LIGHT)
                .addTag(MINI_LIGHT)
                .addTag(PANEL)
                .addTag(SMALL_PANEL)
                .setReplace(false);
    }
}
