/*
 * Sets up data generation by giving one pack four providers: block tags, item tags, block loot
 * tables and recipes. The pack builds each provider from the constructor reference it is handed.
 */
package com.brarimex.modernlights;

import com.brarimex.modernlights.data_generation.ModernLightsBlockTagsProvider;
import com.brarimex.modernlights.data_generation.ModernLightsItemTagsProvider;
import com.brarimex.modernlights.data_generation.ModernLightsLootTablesProvider;
import com.brarimex.modernlights.data_generation.ModernLightsRecipesProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ModernLightsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // DataGenerationTest expects the four providers' report lines in this same order.
        pack.addProvider(ModernLightsBlockTagsProvider::new);
        pack.addProvider(ModernLightsItemTagsProvider::new);
        pack.addProvider(ModernLightsLootTablesProvider::new);
        pack.addProvider(ModernLightsRecipesProvider::new);
    }
}
