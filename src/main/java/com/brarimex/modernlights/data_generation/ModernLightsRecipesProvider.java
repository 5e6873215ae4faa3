/*
 * Generates the mod's recipe data for every luminous color: shaped crafting recipes, stonecutting
 * recipes and two-way shapeless conversions. method_62766 supplies a generator whose method_10419
 * first stores itself in the static recipeGenerator field, then runs addCraftingRecipes,
 * addStoneCutterRecipes and addConversionRecipes in that order. Every helper builds its recipe
 * through that shared field, so none of them may run before the assignment. Each recipe is written
 * under the "modernlights" namespace with an explicit path, which sorts the ids into folders such
 * as crafting/, stonecutting/ and conversions/.
 */
package com.brarimex.modernlights.data_generation;

import com.brarimex.modernlights.LuminousBlocks;
import com.brarimex.modernlights.ModernLights;
import com.brarimex.modernlights.custom.shapes.LuminousBlock;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_3981;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

import org.jetbrains.annotations.Nullable;

public class ModernLightsRecipesProvider extends FabricRecipeProvider {
    /**
     * Shared by the static and instance helpers alike. It stays null until method_10419 assigns
     * it, and because it is static, the generator from the most recent run is the one all helpers
     * use.
     */
    private static class_2446 recipeGenerator;

    /**
     * Passes the data output and the future registry lookup straight to the Fabric base provider.
     */
    public ModernLightsRecipesProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Emits one stonecutting recipe turning a single input block into count copies of output. A
     * null subFolderName falls back to "general", so the id always has a folder segment.
     */
    private static void generateStonecutterRecipe(class_8790 recipeExporter, class_2248 input, class_2248 output, int count, @Nullable String subFolderName) {
        if (subFolderName == null) {
            subFolderName = "general";
        }

        // The id names both ends, e.g. "stonecutting/slabs/<slab path>_from_<block path>". This
        // keeps two recipes with the same output but different inputs, such as panels cut from
        // both the plain and the full block, from colliding.
        String outputFilePath = "stonecutting/" + subFolderName + "/" + class_7923.field_41175.method_10221(output).method_12832() + "_from_" + class_7923.field_41175.method_10221(input).method_12832();

        // The unlock criterion is named after the input block and tracks it. The id is the full
        // "modernlights:<path>" string built above.
        class_3981.method_17969(class_1856.method_8091(input), class_7800.field_40634, output, count).method_17970(class_2446.method_32807(input), recipeGenerator.method_10426(input)).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputFilePath).toString());
    }

    private static void createColoredVariantsOfLuminousBlock(class_8790 recipeExporter, LuminousBlock block) {
        // Maps the luminous color to a dye by enum constant name. Enum.valueOf throws
        // IllegalArgumentException if a LuminousColors constant has no constant of the same name
        // in the target enum, so the two sets of names must match.
        class_1769 dye = class_1769.method_7803(class_1767.valueOf(block.getColor().name()));

        String outputPath = "crafting/luminous_blocks/";
        // For example, a block whose registry path is <p> gets the id
        // "crafting/luminous_blocks/any_luminous_block_to_<p>_craft".
        String outputFileName = "any_luminous_block_to_" + class_7923.field_41175.method_10221(block).method_12832() + "_craft";

        // Eight blocks from the LUMINOUS_BLOCK tag around one dye yield eight blocks of this
        // color, so any color can be recolored to any other. The criterion is tied to the white
        // luminous block, not to the dye.
        recipeGenerator.method_62747(class_7800.field_40634, block, 8).method_10439("###").method_10439("#!#").method_10439("###").method_10435("luminous_blocks_craft_from_dye").method_10433('#', ModernLightsItemTagsProvider.LUMINOUS_BLOCK).method_10434('!', dye).method_10429("has_dye", recipeGenerator.method_10426(LuminousBlocks.getLuminousBlock(ModernLights.LuminousColors.WHITE))).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputPath + outputFileName).toString());
    }
    /**
     * Same recipe shape as createColoredVariantsOfLuminousBlock, but it draws from the
     * LUMINOUS_BLOCK_FULL tag, so plain and full blocks are never mixed in one recolor. It uses
     * its own group and its own id prefix.
     */
    private static void createColoredVariantsOfLuminousBlockFull(class_8790 recipeExporter, LuminousBlock block) {
        class_1769 dye = class_1769.method_7803(class_1767.valueOf(block.getColor().name()));

        String outputPath = "crafting/luminous_blocks/";
        String outputFileName = "any_luminous_block_full_to_" + class_7923.field_41175.method_10221(block).method_12832() + "_craft";

        recipeGenerator.method_62747(class_7800.field_40634, block, 8).method_10439("###").method_10439("#!#").method_10439("###").method_10435("luminous_blocks_full_craft_from_dye").method_10433('#', ModernLightsItemTagsProvider.LUMINOUS_BLOCK_FULL).method_10434('!', dye).method_10429("has_item", recipeGenerator.method_10426(LuminousBlocks.getLuminousBlockFull(ModernLights.LuminousColors.WHITE))).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputPath + outputFileName).toString());
    }

    private static void addStoneCutterRecipes(class_8790 recipeExporter) {
        // Adds twenty stonecutting recipes per color. The counts are chosen so every route gives
        // the same yield: one block gives 16 panels directly, or 2 slabs that each give 8 panels,
        // again 16. The same holds for mini blocks: 8 direct, or 2 × 4.
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getLuminousSlab(color), 2, "slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getLuminousVerticalSlab(color), 2, "vertical_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getMiniBlock(color), 8, "mini_blocks");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getPanelBLock(color), 16, "panels");

            // The full block still cuts to the same getPanelBLock panel as the plain block. Only
            // slabs, vertical slabs and mini blocks have separate full variants.
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getLuminousSlabFull(color), 2, "slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getLuminousVerticalSlabFull(color), 2, "vertical_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getMiniBlockFull(color), 8, "mini_blocks");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getPanelBLock(color), 16, "panels");

            // Slab inputs yield half the block counts (8 panels, 4 mini blocks), since a block
            // cuts into 2 slabs.
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousSlab(color), LuminousBlocks.getPanelBLock(color), 8, "panels/from_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousSlab(color), LuminousBlocks.getMiniBlock(color), 4, "mini_blocks/from_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousSlabFull(color), LuminousBlocks.getPanelBLock(color), 8, "panels/from_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousSlabFull(color), LuminousBlocks.getMiniBlockFull(color), 4, "mini_blocks/from_slabs");

            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousVerticalSlab(color), LuminousBlocks.getPanelBLock(color), 8, "panels/from_vertical_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousVerticalSlab(color), LuminousBlocks.getMiniBlock(color), 4, "mini_blocks/from_vertical_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousVerticalSlabFull(color), LuminousBlocks.getPanelBLock(color), 8, "panels/from_vertical_slabs");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getLuminousVerticalSlabFull(color), LuminousBlocks.getMiniBlockFull(color), 4, "mini_blocks/from_vertical_slabs");

            // Both the panel and the small panel cut into 8 ceiling lights or 8 mini lights.
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getPanelBLock(color), LuminousBlocks.getCeilingLightBLock(color), 8, "ceiling_lights");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getPanelBLock(color), LuminousBlocks.getMiniLightBLock(color), 8, "mini_lights");

            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getSmallPanelBLock(color), LuminousBlocks.getCeilingLightBLock(color), 8, "ceiling_lights");
            generateStonecutterRecipe(recipeExporter, LuminousBlocks.getSmallPanelBLock(color), LuminousBlocks.getMiniLightBLock(color), 8, "mini_lights");
        }
    }

    /**
     * Adds a pair of one-to-one shapeless recipes for each shape family, one in each direction,
     * giving twelve recipes per color. The ids differ only by direction, via the
     * "<input>_to_<output>" naming.
     */
    private void addConversionRecipes(class_8790 recipeExporter) {
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            class_2248 luminousBlock = LuminousBlocks.getLuminousBlock(color);
            class_2248 luminousFullBlock = LuminousBlocks.getLuminousBlockFull(color);

            class_2248 luminousMiniBlock = LuminousBlocks.getMiniBlock(color);
            class_2248 luminousMiniFullBlock = LuminousBlocks.getMiniBlockFull(color);

            class_2248 luminousSlab = LuminousBlocks.getLuminousSlab(color);
            class_2248 luminousFullSlab = LuminousBlocks.getLuminousSlabFull(color);
            class_2248 luminousVerticalSlab = LuminousBlocks.getLuminousVerticalSlab(color);
            class_2248 luminousVerticalFullSlab = LuminousBlocks.getLuminousVerticalSlabFull(color);

            class_2248 luminousPanel = LuminousBlocks.getPanelBLock(color);
            class_2248 luminousSmallPanel = LuminousBlocks.getSmallPanelBLock(color);

            class_2248 ceilingLight = LuminousBlocks.getCeilingLightBLock(color);
            class_2248 miniLights = LuminousBlocks.getMiniLightBLock(color);

            generateShapelessConversionRecipe(recipeExporter, luminousBlock, luminousFullBlock, "conversions/luminous_blocks", "luminous_blocks_full_conv");
            generateShapelessConversionRecipe(recipeExporter, luminousFullBlock, luminousBlock, "conversions/luminous_blocks", "luminous_blocks_conv");

            generateShapelessConversionRecipe(recipeExporter, luminousMiniBlock, luminousMiniFullBlock, "conversions/mini_blocks", "mini_blocks_full_conv");
            generateShapelessConversionRecipe(recipeExporter, luminousMiniFullBlock, luminousMiniBlock, "conversions/mini_blocks", "mini_blocks_conv");

            generateShapelessConversionRecipe(recipeExporter, luminousSlab, luminousFullSlab, "conversions/slabs", "luminous_slabs_full_conv");
            generateShapelessConversionRecipe(recipeExporter, luminousFullSlab, luminousSlab, "conversions/slabs", "luminous_slabs_conv");

            generateShapelessConversionRecipe(recipeExporter, luminousVerticalSlab, luminousVerticalFullSlab, "conversions/vertical_slabs", "luminous_vertical_slabs_full_conv");
            generateShapelessConversionRecipe(recipeExporter, luminousVerticalFullSlab, luminousVerticalSlab, "conversions/vertical_slabs", "luminous_vertical_slabs_conv");

            generateShapelessConversionRecipe(recipeExporter, luminousPanel, luminousSmallPanel, "conversions/panels", "small_panels_conv");
            generateShapelessConversionRecipe(recipeExporter, luminousSmallPanel, luminousPanel, "conversions/panels", "panels_conv");

            // Each direction is filed under its output's folder, so the ceiling-light pair is
            // split across conversions/ceiling_lights and conversions/mini_lights.
            generateShapelessConversionRecipe(recipeExporter, miniLights, ceilingLight, "conversions/ceiling_lights", "ceiling_lights_conv");
            generateShapelessConversionRecipe(recipeExporter, ceilingLight, miniLights, "conversions/mini_lights", "mini_lights_conv");
        }
    }

    /**
     * Builds an anonymous generator for the given registry lookup and exporter. The exporter
     * parameter is captured and passed to every helper, rather than read from the generator.
     */
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
        return new class_2446(wrapperLookup, recipeExporter) {
            @Override
            public void method_10419() {
                this.field_48981.method_46762(class_7924.field_41197);
                // Expose this generator to the static helper methods of the provider
                ModernLightsRecipesProvider.recipeGenerator = this;

                // Runs only after the assignment above. Every helper dereferences recipeGenerator,
                // so on the first run they would throw a NullPointerException if this came
                // earlier.
                addCraftingRecipes(recipeExporter);
                addStoneCutterRecipes(recipeExporter);
                addConversionRecipes(recipeExporter);
            }
        };
    }

    /**
     * Fixed name that identifies this provider to the data generation framework.
     */
    @Override
    public String method_10321() {
        return "ModernLightsRecipesProvider";
    }

    /**
     * Defines the base chain before the per-color loop: an andesite frame made from one item
     * ringed by another, then the white luminous block made from those frames. All the colored
     * variants are then reached from the white block through the tag-based recolor recipes.
     */
    private void addCraftingRecipes(class_8790 recipeExporter) {
        // The id is a string concatenation, not a path join. The identifier prints as
        // "modernlights:crafting/", and the frame's registry path is appended, giving
        // "modernlights:crafting/<frame path>".
        recipeGenerator.method_62747(class_7800.field_40634, LuminousBlocks.ANDESITE_FRAME, 8).method_10439("AAA").method_10439("ALA").method_10439("AAA").method_10435("andesite_frame_craft").method_10434('A', class_1802.field_20411).method_10434('L', class_1802.field_8865).method_10429(class_2446.method_32807(class_1802.field_20411), recipeGenerator.method_10426(class_1802.field_20411)).method_10429(class_2446.method_32807(class_1802.field_8865), recipeGenerator.method_10426(class_1802.field_8865)).method_36443(recipeExporter, class_2960.method_60655("modernlights", "crafting/") + class_7923.field_41175.method_10221(LuminousBlocks.ANDESITE_FRAME).method_12832());
        // The GAG/AGA/GAG pattern uses four frames and five G items, and yields 8 white luminous
        // blocks. Its group matches the one used by slabToBlock.
        recipeGenerator.method_62747(class_7800.field_40634, LuminousBlocks.getLuminousBlock(ModernLights.LuminousColors.WHITE), 8).method_10439("GAG").method_10439("AGA").method_10439("GAG").method_10435("luminous_block_craft").method_10434('A', LuminousBlocks.ANDESITE_FRAME).method_10434('G', class_1802.field_8801).method_10429(class_2446.method_32807(LuminousBlocks.ANDESITE_FRAME), recipeGenerator.method_10426(LuminousBlocks.ANDESITE_FRAME)).method_10429(class_2446.method_32807(class_1802.field_8801), recipeGenerator.method_10426(class_1802.field_8801)).method_36443(recipeExporter, class_2960.method_60655("modernlights", "crafting/") + class_7923.field_41175.method_10221(LuminousBlocks.getLuminousBlock(ModernLights.LuminousColors.WHITE)).method_12832());

        // Every color gets, for both the plain and the full family, a recolor recipe, vertical
        // slab and slab crafting, and recipes that combine two slabs or two vertical slabs back
        // into a block.
        for (ModernLights.LuminousColors color : ModernLights.LuminousColors.values()) {
            createColoredVariantsOfLuminousBlock(recipeExporter, LuminousBlocks.getLuminousBlock(color));
            createColoredVariantsOfLuminousBlockFull(recipeExporter, LuminousBlocks.getLuminousBlockFull(color));

            createVerticalSlabs(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getLuminousVerticalSlab(color));
            createVerticalSlabs(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getLuminousVerticalSlabFull(color));

            createSlabs(recipeExporter, LuminousBlocks.getLuminousBlock(color), LuminousBlocks.getLuminousSlab(color));
            createSlabs(recipeExporter, LuminousBlocks.getLuminousBlockFull(color), LuminousBlocks.getLuminousSlabFull(color));

            slabToBlock(recipeExporter, LuminousBlocks.getLuminousSlab(color), LuminousBlocks.getLuminousBlock(color));
            slabToBlock(recipeExporter, LuminousBlocks.getLuminousSlabFull(color), LuminousBlocks.getLuminousBlockFull(color));
            // Vertical slabs also combine back into the plain or full block of the same color, not
            // into a vertical variant.
            slabToBlock(recipeExporter, LuminousBlocks.getLuminousVerticalSlab(color), LuminousBlocks.getLuminousBlock(color));
            slabToBlock(recipeExporter, LuminousBlocks.getLuminousVerticalSlabFull(color), LuminousBlocks.getLuminousBlockFull(color));
        }
    }

    /**
     * Adds one shapeless recipe turning one input into one output. A null filePath falls back to
     * "shapeless". A null groupName is passed through as it is.
     */
    private void generateShapelessConversionRecipe(class_8790 recipeExporter, class_2248 input, class_2248 output, @Nullable String filePath, @Nullable String groupName) {
        if (filePath == null) {
            filePath = "shapeless";
        }

        String inputName = class_7923.field_41175.method_10221(input).method_12832();
        String outputName = class_7923.field_41175.method_10221(output).method_12832();

        // For example, "conversions/panels" with a panel input and a small-panel output gives
        // "conversions/panels/<panel path>_to_<small panel path>".
        String outputFilePath = filePath + "/" + inputName + "_to_" + outputName;

        recipeGenerator.method_62749(class_7800.field_40634, output).method_10454(input).method_10442(class_2446.method_32807(input), recipeGenerator.method_10426(input)).method_10452(groupName).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputFilePath).toString());
    }

    /**
     * Shaped recipe with a single-column pattern: three input blocks stacked vertically yield 6
     * vertical slabs, filed under crafting/luminous_vertical_slabs/.
     */
    private void createVerticalSlabs(class_8790 recipeExporter, class_2248 input, class_2248 output) {
        String outputFilePath = "crafting/luminous_vertical_slabs/" + class_7923.field_41175.method_10221(output).method_12832() + "_craft";

        recipeGenerator.method_62747(class_7800.field_40634, output, 6).method_10439("|").method_10439("|").method_10439("|").method_10435("luminous_vertical_slabs").method_10434('|', input).method_10429(class_2446.method_32807(input), recipeGenerator.method_10426(input)).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputFilePath).toString());
    }

    /**
     * Shaped recipe with a single-row pattern: three input blocks side by side yield 6 slabs.
     * Combined with slabToBlock, 3 blocks → 6 slabs → 3 blocks, so the round trip loses nothing.
     */
    private void createSlabs(class_8790 recipeExporter, class_2248 input, class_2248 output) {
        String outputFilePath = "crafting/luminous_slabs/" + class_7923.field_41175.method_10221(output).method_12832() + "_craft";

        recipeGenerator.method_62747(class_7800.field_40634, output, 6).method_10439("~~~").method_10435("luminous_slabs").method_10434('~', input).method_10429(class_2446.method_32807(input), recipeGenerator.method_10426(input)).method_36443(recipeExporter, class_2960.method_60655("modernlights", outputFilePath).toString());
    }

    /**
     * Shapeless recipe in which two copies of the slab make one block. It shares the
     * "luminous_block_craft" group with the white luminous block recipe, and its id names both the
     * slab and the block.
     */
    private void slabToBlock(class_8790 recipeExporter, class_2248 slab, class_2248 block) {
        String outputFilePath = "crafting/slabs_to_block/" + class_7923.field_41175.method_10221(slab).method_12832() + "_to_" + class_7923.field_41175.method_10221(block).method_12832();

        recipeGenerator.method_62750(class_7800.field_40634, block, 1).method_10454(slab).method_10454(slab).method_10442(class_2446.method_32807(slab), recipeGenerator.method_10426(slab)).method_10452("luminous_block_craft").method_36443(recipeExporter, class_2960.method_60655("modernlights", outputFilePath).toString());
    }
}
