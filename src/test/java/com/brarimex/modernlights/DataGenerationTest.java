/*
 * Runs data generation once into a temporary folder and keeps what it printed. Each test then
 * reads the written JSON back to check file counts, tag contents, loot pools and recipe shapes.
 * All tests share that one folder and output, and only read from them.
 */
package com.brarimex.modernlights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Server;

/**
 * Data generation run as the host runs it, from the mod's entrypoints, and the files that it writes.
 */
class DataGenerationTest {
    @TempDir
    static Path dir;
    static String printed;

    @BeforeAll
    static void generate() throws Exception {
        // Server is initialized before datagen, as in the other tests, so the blocks are
        // registered when the providers run.
        Server.initialize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Datagen prints its report into this stream, flushed on each line, so printed holds all
        // of it once datagen returns.
        Server.datagen(dir, new PrintStream(out, true));
        printed = out.toString();
    }

    private static JsonObject read(String path) throws IOException {
        // The path is given under data/ without an extension;
        // "modernlights/recipe/crafting/andesite_frame" reads
        // data/modernlights/recipe/crafting/andesite_frame.json.
        return JsonParser.parseString(Files.readString(dir.resolve("data/" + path + ".json"))).getAsJsonObject();
    }

    private static long count(String folder) throws IOException {
        // The walk enters every subfolder, so recipes under crafting/, stonecutting/ and
        // conversions/ all count. try-with-resources closes the walk.
        try (Stream<Path> files = Files.walk(dir.resolve("data/" + folder))) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    @Test
    void datagenWritesTheTagsLootTablesAndRecipesOfEveryBlock() throws IOException {
        // Carriage returns are dropped so the comparison holds with either line ending. 193 loot
        // tables is one per block. Only 12 of the 14 block tag files lie under modernlights; the
        // minecraft tags read in the next test are outside it.
        assertEquals("Tags for minecraft:block: 14 files\nTags for minecraft:item: 12 files\nBlock Loot Tables: 193 files\nModernLightsRecipesProvider: 674 files\n",
                printed.replace("\r", ""));
        assertEquals(12, count("modernlights/tags/block"));
        assertEquals(12, count("modernlights/tags/item"));
        assertEquals(193, count("modernlights/loot_table/blocks"));
        assertEquals(674, count("modernlights/recipe"));
    }

    @Test
    void tagsHoldEachColourAndNestUnderTheGameTags() throws IOException {
        JsonObject panels = read("modernlights/tags/item/panel");
        // With replace false, the tag adds to any same-named tag instead of overriding it.
        assertFalse(panels.get("replace").getAsBoolean());
        assertEquals(16, panels.getAsJsonArray("values").size());
        assertTrue(panels.getAsJsonArray("values").contains(JsonParser.parseString("\"modernlights:light_blue_panel\"")));
        assertEquals(12, read("minecraft/tags/block/mineable/pickaxe").getAsJsonArray("values").size());
        JsonArray walls = read("minecraft/tags/block/wall_post_override").getAsJsonArray("values");
        assertEquals(8, walls.size());
        // A leading # marks a tag reference, so the game tag takes the whole panel tag; the slab
        // tag is left out.
        assertTrue(walls.contains(JsonParser.parseString("\"#modernlights:panel\"")));
        assertFalse(walls.contains(JsonParser.parseString("\"#modernlights:luminous_slab\"")));
    }

    @Test
    void slabsDropTwoWhenDoubleAndOtherBlocksDropThemselves() throws IOException {
        for (String slab : new String[] {"red_luminous_slab", "red_luminous_slab_full", "red_luminous_vertical_slab", "red_luminous_vertical_slab_full"}) {
            // For each slab kind, the first entry of the first pool is the slab itself. Its first
            // function sets the count to 2 only when the type property is double.
            JsonObject entry = read("modernlights/loot_table/blocks/" + slab).getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals("modernlights:" + slab, entry.get("name").getAsString());
            JsonObject setCount = entry.getAsJsonArray("functions").get(0).getAsJsonObject();
            assertEquals(2, setCount.get("count").getAsInt());
            assertEquals("double", setCount.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties").get("type").getAsString());
        }
        // A non-slab block drops itself with no count function.
        JsonObject panel = read("modernlights/loot_table/blocks/red_panel").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("modernlights:red_panel", panel.get("name").getAsString());
        assertFalse(panel.has("functions"));
    }

    @Test
    void recipesCraftCutDyeAndConvertTheLights() throws IOException {
        JsonObject frame = read("modernlights/recipe/crafting/andesite_frame");
        // The frame is made from polished andesite (A) and a lever (L) and yields 8. The white
        // block then uses the frame as its A, with glowstone.
        assertEquals("minecraft:crafting_shaped", frame.get("type").getAsString());
        assertEquals("minecraft:polished_andesite", frame.getAsJsonObject("key").get("A").getAsString());
        assertEquals("minecraft:lever", frame.getAsJsonObject("key").get("L").getAsString());
        assertEquals(8, frame.getAsJsonObject("result").get("count").getAsInt());
        JsonObject white = read("modernlights/recipe/crafting/white_luminous_block");
        assertEquals("modernlights:andesite_frame", white.getAsJsonObject("key").get("A").getAsString());
        assertEquals("minecraft:glowstone", white.getAsJsonObject("key").get("G").getAsString());
        assertEquals(8, white.getAsJsonObject("result").get("count").getAsInt());

        // Both full block kinds can be re-dyed: any block of the kind, found by its tag, plus a
        // dye gives that colour. Light gray checks a two-word name in the dye and the result.
        for (String kind : new String[] {"luminous_block", "luminous_block_full"}) {
            JsonObject dyed = read("modernlights/recipe/crafting/luminous_blocks/any_" + kind + "_to_light_gray_" + kind + "_craft");
            assertEquals("#modernlights:" + kind, dyed.getAsJsonObject("key").get("#").getAsString());
            assertEquals("minecraft:light_gray_dye", dyed.getAsJsonObject("key").get("!").getAsString());
            assertEquals("modernlights:light_gray_" + kind, dyed.getAsJsonObject("result").get("id").getAsString());
        }
        assertEquals(6, read("modernlights/recipe/crafting/luminous_slabs/lime_luminous_slab_craft").getAsJsonObject("result").get("count").getAsInt());
        assertEquals(6, read("modernlights/recipe/crafting/luminous_vertical_slabs/lime_luminous_vertical_slab_full_craft").getAsJsonObject("result").get("count").getAsInt());
        // The way back from vertical slabs takes two ingredients and gives one block.
        JsonObject back = read("modernlights/recipe/crafting/slabs_to_block/lime_luminous_vertical_slab_to_lime_luminous_block");
        assertEquals(2, back.getAsJsonArray("ingredients").size());
        assertEquals(1, back.getAsJsonObject("result").get("count").getAsInt());

        // Each pair holds a stonecutting path and its expected output count; one full block cuts
        // into 16 panels, but one slab cuts into 8.
        String[][] cuts = {{"slabs/lime_luminous_slab_from_lime_luminous_block", "2"}, {"vertical_slabs/lime_luminous_vertical_slab_from_lime_luminous_block", "2"},
                {"mini_blocks/lime_mini_luminous_block_from_lime_luminous_block", "8"}, {"panels/lime_panel_from_lime_luminous_block_full", "16"},
                {"panels/from_slabs/lime_panel_from_lime_luminous_slab", "8"}, {"mini_blocks/from_vertical_slabs/lime_mini_luminous_block_full_from_lime_luminous_vertical_slab_full", "4"},
                {"ceiling_lights/lime_ceiling_light_from_lime_small_panel", "8"}, {"mini_lights/lime_mini_light_from_lime_panel", "8"}};
        for (String[] cut : cuts) {
            JsonObject recipe = read("modernlights/recipe/stonecutting/" + cut[0]);
            assertEquals("minecraft:stonecutting", recipe.get("type").getAsString());
            // The path serves as the failure message, so a wrong count names its recipe.
            assertEquals(Integer.parseInt(cut[1]), recipe.getAsJsonObject("result").get("count").getAsInt(), cut[0]);
        }

        // Ceiling light and mini light convert into each other, shapeless, both ways.
        JsonObject there = read("modernlights/recipe/conversions/mini_lights/lime_ceiling_light_to_lime_mini_light");
        assertEquals("minecraft:crafting_shapeless", there.get("type").getAsString());
        assertEquals("modernlights:lime_ceiling_light", there.getAsJsonArray("ingredients").get(0).getAsString());
        assertEquals("modernlights:lime_mini_light", there.getAsJsonObject("result").get("id").getAsString());
        assertEquals("modernlights:lime_ceiling_light", read("modernlights/recipe/conversions/ceiling_lights/lime_mini_light_to_lime_ceiling_light").getAsJsonObject("result").get("id").getAsString());
    }
}
