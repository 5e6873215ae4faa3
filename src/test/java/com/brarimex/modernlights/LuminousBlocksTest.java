/*
 * Checks that the mod initializer registers all 193 blocks, each with its item under the same id,
 * and that the lights' luminance follows their lit property.
 */
package com.brarimex.modernlights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brarimex.modernlights.custom.types.ToggleableWallMountedBlock;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import standin.Server;

class LuminousBlocksTest {
    @Test
    void initializerRegistersEveryBlockWithItsItemAndLight() throws Exception {
        Server.initialize();
        List<class_2960> ids = class_7923.field_41175.ids().stream().filter(id -> id.namespace().equals("modernlights")).toList();
        // 193 is the frame plus 16 colours × 12 shapes.
        assertEquals(193, ids.size());
        for (class_2960 id : ids) {
            class_2248 block = class_7923.field_41175.get(id);
            assertInstanceOf(class_1747.class, block.method_8389());
            // The item the block reports is the same instance that is registered under the block's
            // id.
            assertSame(class_7923.field_41178.get(id), block.method_8389());
        }
        class_2680 panel = class_7923.field_41175.get(class_2960.method_60655("modernlights", "white_panel")).method_9564();
        // Default states are lit: the white panel gives 14, then 0 once LIT is false, and the
        // black mini light gives 8.
        assertEquals(14, panel.method_26213());
        assertEquals(0, panel.method_11657(ToggleableWallMountedBlock.LIT, false).method_26213());
        assertEquals(8, LuminousBlocks.getMiniLightBLock(ModernLights.LuminousColors.BLACK).method_9564().method_26213());
    }
}
