/*
 * Generates a block loot table for ANDESITE_FRAME and for every luminous variant of every color
 * constant. The four slab variants get a table built by method_45980 and registered with
 * method_45988. Every other block goes through method_46025 with just the block.
 */
package com.brarimex.modernlights.data_generation;

import com.brarimex.modernlights.LuminousBlocks;
import com.brarimex.modernlights.ModernLights;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

public class ModernLightsLootTablesProvider extends FabricBlockLootTableProvider {
    public ModernLightsLootTablesProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Builds twelve tables per color plus one for ANDESITE_FRAME; with the sixteen colors that is
     * 193 tables.
     */
    @Override
    public void method_10379() {
        // ANDESITE_FRAME does not depend on color and appears in neither tag provider, so it is
        // added once, outside the loop.
        method_46025(LuminousBlocks.ANDESITE_FRAME);
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            method_46025(LuminousBlocks.getLuminousBlock(color));
            method_46025(LuminousBlocks.getLuminousBlockFull(color));
            // Each slab variant is passed twice: once as the block that owns the table, and once
            // to method_45980, which builds the table from it. Passing two different blocks would
            // attach one slab's table to another.
            method_45988(LuminousBlocks.getLuminousSlab(color), method_45980(LuminousBlocks.getLuminousSlab(color)));
            method_45988(LuminousBlocks.getLuminousSlabFull(color), method_45980(LuminousBlocks.getLuminousSlabFull(color)));
            method_45988(LuminousBlocks.getLuminousVerticalSlab(color), method_45980(LuminousBlocks.getLuminousVerticalSlab(color)));
            method_45988(LuminousBlocks.getLuminousVerticalSlabFull(color), method_45980(LuminousBlocks.getLuminousVerticalSlabFull(color)));
            method_46025(LuminousBlocks.getMiniBlock(color));
            method_46025(LuminousBlocks.getMiniBlockFull(color));
            method_46025(LuminousBlocks.getCeilingLightBLock(color));
            method_46025(LuminousBlocks.getMiniLightBLock(color));
            method_46025(LuminousBlocks.getPanelBLock(color));
            method_46025(LuminousBlocks.getSmallPanelBLock(color));
        }

    }
}
