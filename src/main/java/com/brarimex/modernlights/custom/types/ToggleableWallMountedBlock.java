/*
 * Defines a block attached to a neighbor on any of six sides whose state carries two switches,
 * CLICKED from player use and POWERED from redstone, plus a LIT flag derived from them. Placement
 * sets the attachment, waterlogging and power flags in one step. Neighbor updates and clicks each
 * flip only their own flag and then schedule a tick one tick later. That scheduled tick reconciles
 * the flags: it re-syncs POWERED with the world, clears CLICKED while powered, and sets LIT to
 * clicked or powered. The fluid-state and neighbor-update overrides handle waterlogging.
 */
package com.brarimex.modernlights.custom.types;

import com.brarimex.modernlights.util.Util;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ToggleableWallMountedBlock extends class_2341 implements class_3737 {
    public static final MapCodec<ToggleableWallMountedBlock> CODEC = method_54094(ToggleableWallMountedBlock::new);
    /**
     * Reuses the shared waterlogged and horizontal-facing properties, so FACING can only ever hold
     * the four horizontal directions.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2754<class_2350> FACING = class_2383.field_11177;
    /**
     * POWERED mirrors the redstone input, CLICKED holds the player's toggle, and LIT is recomputed
     * from both on each scheduled tick.
     */
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 CLICKED = class_2746.method_11825("clicked");
    public static final class_2746 LIT = class_2746.method_11825("lit");

    protected MapCodec<? extends ToggleableWallMountedBlock> method_53969() {
        return null;
    }

    protected ToggleableWallMountedBlock(class_4970.class_2251 settings) {
        super(settings);
        // A fresh state is unpowered but already clicked on and lit, so a block placed without
        // power starts shining.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(field_11007, class_2738.field_12471)
                .method_11657(WATERLOGGED, false)
                .method_11657(POWERED, false)
                .method_11657(CLICKED, true)
                .method_11657(LIT, true));
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Only water counts; any other fluid at the position leaves WATERLOGGED false.
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        class_2680 blockState = this.method_9564()
                .method_11657(FACING, this.getFacing(ctx))
                .method_11657(field_11007, getFace(ctx))
                .method_11657(WATERLOGGED, waterlogged);
        // On a powered spot the block starts powered with CLICKED cleared, which is what a
        // scheduled tick would produce, so it is lit now and goes dark once the power is removed.
        if (ctx.method_8045().method_49803(ctx.method_8037())) {
            return blockState
                    .method_11657(POWERED, true)
                    .method_11657(CLICKED, false)
                    .method_11657(LIT, true);
        }
        return blockState;
    }

    private class_2738 getFace(class_1750 ctx) {
        // The clicked side is reversed before matching. The two vertical directions therefore pick
        // the two non-wall faces in swapped order, which attachedDirection undoes when it maps
        // those faces back to a direction. Every horizontal side gives the wall face field_12471.
        class_2350 dir = ctx.method_8038().method_10153();
        return switch (dir) {
            case field_11036 -> class_2738.field_12473;
            case field_11033 -> class_2738.field_12475;
            default -> class_2738.field_12471;
        };
    }

    private class_2350 getFacing(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        // FACING only accepts horizontal directions, so the two vertical sides fall back to
        // field_11043, the constructor's default, and horizontal sides are kept as clicked. The
        // switch has no default branch, so all six directions must be listed.
        return switch (side) {
            case field_11036, field_11033 -> class_2350.field_11043;
            case field_11043, field_11035, field_11034, field_11039 -> side;
        };
    }

    @Override
    public void method_9612(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation,
            boolean notify
    ) {
        // Power is tracked only on the server; client copies get the synced state.
        if (world.field_9236) {
            return;
        }
        boolean isPowered = state.method_11654(POWERED);
        // Only a change in power flips POWERED here. CLICKED and LIT are left to method_9588,
        // which runs one tick later and reads this updated state.
        if (isPowered != world.method_49803(pos)) {
            world.method_8501(pos, state.method_28493(POWERED));
            world.method_64310(pos, this, 1);
        }
    }

    @Override
    public class_1269 method_55766(
            class_2680 state,
            class_1937 world, class_2338 pos,
            class_1657 player,
            class_3965 hit
    ) {
        // While powered, clicks change nothing and schedule nothing, so the player cannot switch
        // off a redstone-driven light.
        if (world.method_49803(pos)) {
            return class_1269.field_5811;
        }

        // The sound helper is given the state from before the toggle, along with the CLICKED
        // property.
        Util.makeClickSound(state, world, pos, class_1268.field_5808, CLICKED);
        // Flipping CLICKED does not change LIT by itself; the scheduled tick does. Example: for an
        // unpowered, clicked and lit block, a click sets CLICKED false, and the tick then sees lit
        // true against clicked-or-powered false and turns LIT off.
        world.method_8501(pos, state.method_28493(CLICKED));
        world.method_64310(pos, this, 1);
        return class_1269.field_5812;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The three flags are read once from the state passed in. Each write below starts from the
        // world's current state, so an earlier write in this tick is not undone.
        boolean powered = state.method_11654(POWERED);
        boolean lit = state.method_11654(LIT);
        boolean clicked = state.method_11654(CLICKED);

        // Re-syncs POWERED with the world before the light is recomputed.
        if (world.method_49803(pos) != powered) {
            world.method_8501(pos, state.method_28493(POWERED));
        }

        // Turn off click when block is on redstone power
        if (powered && clicked) {
            // Clearing CLICKED is what makes the light go dark when power later drops: neighbor
            // update sets POWERED false, and the next tick finds neither flag set.
            world.method_8501(pos, world.method_8320(pos).method_11657(CLICKED, false));
        }

        // Update light level
        if (lit != (clicked || powered)) {
            // LIT follows clicked OR powered. Example: powered true, clicked false and lit false
            // toggles LIT to true.
            world.method_8652(pos, world.method_8320(pos).method_28493(LIT), 2);
        }

        if (!clicked && !powered) {
            // With neither flag set, LIT is written false outright, even if the toggle above
            // already did so.
            world.method_8652(pos, world.method_8320(pos).method_11657(LIT, false), 2);
        }
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // attachedDirection points away from the support, so its opposite points at the supporting
        // neighbor, and method_20044 tests that neighbor's face pointing back here. Example: a
        // wall state facing field_11043 checks the block one step the opposite way.
        class_2350 direction = ToggleableWallMountedBlock.attachedDirection(state).method_10153();
        return class_2248.method_20044(world, pos.method_10093(direction), direction.method_10153());
    }

    protected static class_2350 attachedDirection(class_2680 state) {
        // Wall states use FACING directly. The other two faces map to a fixed vertical direction
        // and ignore FACING.
        if (state.method_11654(field_11007) == class_2738.field_12471) {
            return state.method_11654(FACING);
        }
        return state.method_11654(field_11007) == class_2738.field_12473 ? class_2350.field_11033 : class_2350.field_11036;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports water via method_15729(false); otherwise the parent decides.
        if (state.method_11654(WATERLOGGED)) {
            return class_3612.field_15910.method_15729(false);
        }
        return super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property this class reads or sets, including the inherited field_11007, must be
        // registered here, or setting it on a state fails.
        builder.method_11667(field_11007, FACING, WATERLOGGED, POWERED, CLICKED, LIT);
    }

    protected class_2680 method_9559(
            class_2680 state,
            class_4538 world,
            class_10225 tickView,
            class_2338 pos,
            class_2350 direction,
            class_2338 neighborPos,
            class_2680 neighborState,
            class_5819 random
    ) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick at the fluid's own rate from method_15789 so the water in
            // this block keeps updating; the returned state still comes from the parent.
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }
}
