/*
 * Plays the lights' block behaviour in a small world. Helpers place items against a face, use
 * blocks as a player would, and check states through their text form, while the world's log
 * records sounds and scheduled ticks. The switching tests repeat each case for one block of every
 * switching kind, each at its own x on top of a frame. A use or a power change sets clicked or
 * powered at once, but lit follows only on the next tick.
 */
package com.brarimex.modernlights.custom.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

/**
 * The block jobs, played in a world as the console plays them: switching by hand, redstone, slabs, vertical slabs,
 * wall-mounted lights and Clickable.
 */
class BlockJobsTest {
    /**
     * One of each switching kind: full block, slab, vertical slab and wall-mounted panel.
     */
    private static final List<String> TOGGLEABLES = List.of("white_luminous_block", "white_luminous_slab", "white_luminous_vertical_slab", "white_panel");
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty world and
     * log.
     */
    private final class_3218 world = new class_3218();
    private final List<String> log = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        Server.initialize();
    }

    @BeforeEach
    void listen() {
        // The world writes events as text lines such as "sound minecraft:block.lever.click pitch
        // 0.5". Tests clear the log before the events they check.
        world.log = log::add;
    }

    /**
     * Returns where the block ended up: the neighbour beyond side, the given position itself when
     * it is empty or the block merges there, or null when the item can't be placed.
     */
    private class_2338 place(String name, class_2338 pos, class_2350 side, class_243 hit, class_2350 facing) {
        class_1747 item = (class_1747) class_7923.field_41178.get(class_2960.method_60655("modernlights", name));
        return world.place(item, pos, side, hit, facing);
    }

    private class_2338 place(String name, class_2338 pos, class_2350 side) {
        return place(name, pos, side, null, class_2350.field_11043);
    }

    /** Sets a frame at pos, the empty space that it is placed on. */
    private class_2338 frame(class_2338 pos) {
        return place("andesite_frame", pos, class_2350.field_11036);
    }

    /** Places the light on top of a frame, at x 63 z. */
    private class_2338 placeOnFrame(String name, int x, int z) {
        return place(name, frame(new class_2338(x, 62, z)), class_2350.field_11036);
    }

    private class_1269 use(class_2338 pos) {
        // Uses the state directly, as a player facing field_11043 who hit its top face, and
        // returns that use's result.
        return world.method_8320(pos).method_55781(world, new class_1657(class_2350.field_11043), new class_3965(null, class_2350.field_11036, pos));
    }

    private void assertState(class_2338 pos, String... properties) {
        String state = world.method_8320(pos).toString();
        for (String property : properties) {
            // These are substring checks, so each property is passed as name=value.
            assertTrue(state.contains(property), state + " has " + property);
        }
    }

    @Test
    void usingALightSwitchesItWithAClick() {
        for (int x = 0; x < TOGGLEABLES.size(); x++) {
            class_2338 pos = placeOnFrame(TOGGLEABLES.get(x), x, 0);
            assertState(pos, "clicked=true", "lit=true");
            int light = world.method_8320(pos).method_26213();
            log.clear();
            // The use succeeds and clicks at pitch 0.5 because clicked was true before it. Clicked
            // turns false at once, but lit waits for the tick.
            assertEquals(class_1269.field_5812, use(pos));
            assertEquals("sound minecraft:block.lever.click pitch 0.5", log.get(0));
            assertState(pos, "clicked=false", "lit=true");
            world.tick(1);
            assertState(pos, "lit=false");
            assertEquals(0, world.method_8320(pos).method_26213());
            log.clear();
            use(pos);
            // With clicked false before the use the pitch is 0.6, and after the tick the light
            // returns at its former level.
            assertEquals("sound minecraft:block.lever.click pitch 0.6", log.get(0));
            world.tick(1);
            assertState(pos, "clicked=true", "lit=true");
            assertEquals(light, world.method_8320(pos).method_26213());
        }
    }

    @Test
    void redstoneLightsAndHoldsALight() {
        for (int x = 0; x < TOGGLEABLES.size(); x++) {
            class_2338 pos = placeOnFrame(TOGGLEABLES.get(x), x, 0);
            use(pos);
            world.tick(1);
            // Power sets powered at once; lit follows on the tick, which leaves clicked false.
            world.setPowered(pos, true);
            assertState(pos, "powered=true", "lit=false");
            world.tick(1);
            assertState(pos, "powered=true", "clicked=false", "lit=true");
            class_2680 powered = world.method_8320(pos);
            log.clear();
            // Under power, a use returns field_5811 instead, plays no sound and leaves the very
            // same state instance.
            assertEquals(class_1269.field_5811, use(pos));
            assertTrue(log.isEmpty());
            assertSame(powered, world.method_8320(pos));
            // With clicked false, losing power leaves the light dark after the tick.
            world.setPowered(pos, false);
            world.tick(1);
            assertState(pos, "powered=false", "lit=false");

            // When the spot is powered before the light is placed, the light arrives powered, lit
            // and unclicked with no tick.
            world.setPowered(new class_2338(x, 63, 2), true);
            assertState(placeOnFrame(TOGGLEABLES.get(x), x, 2), "powered=true", "clicked=false", "lit=true");
        }
    }

    @Test
    void powerReachingALitLightClearsItsClickSoItGoesDarkWithThePower() {
        for (int x = 0; x < TOGGLEABLES.size(); x++) {
            class_2338 pos = placeOnFrame(TOGGLEABLES.get(x), x, 0);
            // The placement click lit the light; the tick under power clears that click, so
            // dropping the power darkens it.
            world.setPowered(pos, true);
            world.tick(1);
            assertState(pos, "powered=true", "clicked=false", "lit=true");
            world.setPowered(pos, false);
            world.tick(1);
            assertState(pos, "lit=false");
        }
    }

    @Test
    void aTickLightsADarkLightOnlyFromAClickOrPowerAndClearsTheClickUnderPower() {
        for (int x = 0; x < TOGGLEABLES.size(); x++) {
            class_2338 pos = placeOnFrame(TOGGLEABLES.get(x), x, 0);
            use(pos);
            world.tick(1);
            // Power that comes and goes before any tick leaves nothing to light, so the light
            // stays dark.
            world.setPowered(pos, true);
            world.setPowered(pos, false);
            world.tick(1);
            assertState(pos, "clicked=false", "lit=false", "powered=false");

            // A use and power both pending at one tick light the light and clear the click, so it
            // goes dark once the power goes.
            use(pos);
            world.setPowered(pos, true);
            world.tick(1);
            assertState(pos, "clicked=false", "lit=true", "powered=true");
            world.setPowered(pos, false);
            world.tick(1);
            assertState(pos, "lit=false");
        }
    }

    @Test
    void slabsGoWhereTheyAreClickedAndJoinOnTheirOpenFace() {
        String slab = "white_luminous_slab";
        class_2338 frame = frame(new class_2338(0, 64, 0));
        class_2338 bottom = place(slab, frame, class_2350.field_11036);
        assertState(bottom, "type=bottom");
        // Slabs on the frame's top and underside land bottom and top. On a side face the hit
        // height picks the half: 64.7 is in the upper half of y 64, so top, and 64.3 bottom.
        assertState(place(slab, frame, class_2350.field_11033), "type=top");
        assertState(place(slab, frame, class_2350.field_11043, new class_243(0.5, 64.7, 0), class_2350.field_11043), "type=top");
        assertState(place(slab, frame, class_2350.field_11035, new class_243(0.5, 64.3, 1), class_2350.field_11043), "type=bottom");

        // A side face of a bottom slab takes a new slab in the next space, here z −1.
        assertEquals(new class_2338(0, 65, -1), place(slab, bottom, class_2350.field_11043));
        // The use sets clicked false, and the merge keeps it, so the doubled slab keeps its switch
        // state.
        use(bottom);
        assertEquals(bottom, place(slab, bottom, class_2350.field_11036));
        assertState(bottom, "type=double", "clicked=false");
        assertEquals(new class_2338(0, 63, 0), place(slab, frame, class_2350.field_11033), "a top slab beside the clicked block takes a second one");
        assertState(new class_2338(0, 63, 0), "type=double");

        class_2338 wet = new class_2338(5, 64, 0);
        // A slab placed into water becomes waterlogged, with water as its fluid.
        world.water(wet);
        place(slab, wet, class_2350.field_11036);
        assertState(wet, "type=bottom", "waterlogged=true");
        assertEquals("minecraft:water", world.method_8316(wet).toString());
    }

    @Test
    void verticalSlabsFaceWhereTheyArePlacedAndTakeWaterWhileSingle() {
        String slab = "white_luminous_vertical_slab";
        class_2338 frame = frame(new class_2338(5, 64, 10));
        // Against the frame's east face the slab faces west, filling the half x 0 to 8 next to the
        // frame.
        class_2338 east = place(slab, frame, class_2350.field_11034);
        assertState(east, "facing=west", "type=single");
        assertEquals("0 0 0 8 16 16", world.method_8320(east).method_26204().method_9530(world.method_8320(east), world, east, null).toString());

        class_2338 above = new class_2338(5, 65, 10);
        // On a top face the hit point picks the facing: z 10.8 lies in the south part, so south.
        // Likewise z 10.2 gives north, x 5.3 west and x 5.7 east. A slab placed on a single slab's
        // top goes above it.
        assertState(place(slab, frame, class_2350.field_11036, new class_243(5.5, 65, 10.8), class_2350.field_11043), "facing=south");
        assertEquals(new class_2338(5, 66, 10), place(slab, above, class_2350.field_11036, new class_243(5.5, 66, 10.2), class_2350.field_11043));
        assertState(new class_2338(5, 66, 10), "facing=north");
        assertState(place(slab, new class_2338(5, 66, 10), class_2350.field_11036, new class_243(5.3, 67, 10.5), class_2350.field_11034), "facing=west");
        assertState(place(slab, new class_2338(5, 67, 10), class_2350.field_11036, new class_243(5.7, 68, 10.5), class_2350.field_11034), "facing=east");

        // Only the open half merges: the south face of a south-facing slab takes a new slab beside
        // it, while its north face doubles it.
        assertEquals(new class_2338(5, 65, 11), place(slab, above, class_2350.field_11035), "the back of a slab facing south takes no second one");
        assertEquals(above, place(slab, above, class_2350.field_11043));
        assertState(above, "type=double", "waterlogged=false");

        // method_9526 is true only for the single slab, and only that one takes water. method_9516
        // with class_10.field_48 turns true once the slab is waterlogged; with class_10.field_50
        // it stays false.
        ToggleableVerticalSlab block = (ToggleableVerticalSlab) world.method_8320(east).method_26204();
        assertTrue(block.method_9526(world.method_8320(east)));
        assertFalse(block.method_9526(world.method_8320(above)));
        assertFalse(block.method_9516(world.method_8320(east), class_10.field_48));
        assertFalse(world.water(above));
        assertTrue(world.water(east));
        assertState(east, "waterlogged=true");
        assertEquals("minecraft:water", world.method_8316(east).toString());
        assertTrue(block.method_9516(world.method_8320(east), class_10.field_48));
        assertFalse(block.method_9516(world.method_8320(east), class_10.field_50));
        // tick(5) first lets the watering's tick pass. The two frames then update the water from
        // below and above, yet only one tick is scheduled.
        world.tick(5);
        log.clear();
        frame(new class_2338(6, 63, 10));
        frame(new class_2338(6, 65, 10));
        assertEquals(List.of("tick scheduled: minecraft:water at 6 64 10 in 5"), log, "a tick already waiting is not added twice");
    }

    @Test
    void wallMountedLightsHangOnFloorsCeilingsAndWalls() {
        List<String> names = List.of("white_panel", "white_small_panel", "white_ceiling_light", "white_mini_light");
        // Sizes pair with names by index, and the light level falls by 2 per step: 14, 12, 10, 8.
        List<Integer> sizes = List.of(16, 8, 12, 4);
        for (int x = 0; x < names.size(); x++) {
            String name = names.get(x);
            class_2338 frame = frame(new class_2338(x * 2, 64, 0));
            // The bounds are as in PanelBlock.plate; size 8 gives low 4 and high 12, so the floor
            // plate prints "4 0 4 12 1 12".
            int low = (16 - sizes.get(x)) / 2;
            int high = low + sizes.get(x);

            class_2338 floor = place(name, frame, class_2350.field_11036);
            assertState(floor, "face=floor");
            assertEquals(14 - 2 * x, world.method_8320(floor).method_26213());
            assertEquals(low + " 0 " + low + " " + high + " 1 " + high, world.method_8320(floor).method_26204().method_9530(world.method_8320(floor), world, floor, null).toString());
            assertState(place(name, frame, class_2350.field_11033), "face=ceiling");
            // On the frame's south face the light hangs as a wall light facing south, with its
            // plate at z 0 to 1 against the frame.
            class_2338 wall = place(name, frame, class_2350.field_11035);
            assertState(wall, "face=wall", "facing=south");
            assertEquals(low + " " + low + " 0 " + high + " " + high + " 1", world.method_8320(wall).method_26204().method_9530(world.method_8320(wall), world, wall, null).toString());
            assertNull(place(name, new class_2338(x * 2, 70, 5), class_2350.field_11036), "nothing holds it");

            // The space north of the frame is filled with water first, and the light hung there
            // takes it.
            class_2338 wet = frame.method_10093(class_2350.field_11043);
            world.water(wet);
            place(name, frame, class_2350.field_11043);
            assertState(wet, "face=wall", "facing=north", "waterlogged=true");
        }
    }

    @Test
    void aClickableBlockClicksAndKeepsItsState() {
        // An anonymous subclass with settings keyed by the id modernlights:clickable is set
        // straight into the world, not placed from an item.
        Clickable block = new Clickable(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("modernlights", "clickable")))) {};
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, block.method_9564());
        // The use succeeds with a single click at pitch 0.6 and leaves the default state as it
        // was.
        assertEquals(class_1269.field_5812, use(pos));
        assertEquals(List.of("sound minecraft:block.lever.click pitch 0.6"), log);
        assertSame(block.method_9564(), world.method_8320(pos));
    }
}
