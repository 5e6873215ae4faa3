/*
 * A slab version of the toggleable lamp that keeps POWERED, CLICKED and LIT next to the slab TYPE
 * and WATERLOGGED properties. Neighbor updates and clicks record the input and schedule a block
 * tick, and the scheduled tick derives LIT from CLICKED or POWERED. Placement first works out a
 * bottom, top or double slab in getBaseState, then overrides the three lamp properties when the
 * spot is powered.
 */
package com.brarimex.modernlights.custom.types;

import com.brarimex.modernlights.util.Util;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2771;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ToggleableSlab extends class_2482 {
    /**
     * TYPE and WATERLOGGED are assigned in the static block from the game's shared property
     * objects, so states here use the same properties as ordinary slabs.
     */
    public static final class_2754<class_2771> TYPE;
    public static final class_2746 WATERLOGGED;
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 CLICKED = class_2746.method_11825("clicked");
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public ToggleableSlab(class_4970.class_2251 settings) {
        super(settings);
        // A new slab defaults to a dry, unpowered bottom half that is switched on.
        this.method_9590(this.field_10647.method_11664().method_11657(TYPE, class_2771.field_12681).method_11657(WATERLOGGED, false).method_11657(POWERED, false).method_11657(CLICKED, true).method_11657(LIT, true));
    }
    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) 
    {
        // Client worlds return at once, so only the server tracks power.
        if (world.field_9236) return;
	    boolean powered = state.method_11654(POWERED);
	    // POWERED flips and a tick is scheduled only when received power actually differs from the
	    // stored flag.
	    if (powered != world.method_49803(pos)) {
	        world.method_8501(pos, state.method_28493(POWERED));
	        world.method_64310(pos, this, 1);
	    }
	}

    @Override
	public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
	    // A powered slab ignores clicks and lets the use pass on.
	    if (world.method_49803(pos)) return class_1269.field_5811;
	    Util.makeClickSound(state, world, pos, class_1268.field_5808, CLICKED);
	    // The toggle itself does not change LIT; the scheduled tick applies it.
	    world.method_8501(pos, state.method_28493(CLICKED));
	    world.method_64310(pos, this, 1);
	    return class_1269.field_5812;
	}

    @Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	    boolean powered = state.method_11654(POWERED);
	    boolean clicked = state.method_11654(CLICKED);
	    boolean lit = state.method_11654(LIT);
	    
	   
	    if (world.method_49803(pos) != powered) {
	        world.method_8501(pos, state.method_28493(POWERED));
	    }
	    // When power is present, a stored click is dropped so the slab goes dark once power is
	    // removed rather than staying lit from the old click.
	    if (powered && clicked) {
	        world.method_8501(pos, world.method_8320(pos).method_11657(CLICKED, false));
	    }
	    // Example: CLICKED true, POWERED false, LIT false gives false against true, so LIT flips
	    // on.
	    if (lit != (clicked || powered)) {
	        world.method_8652(pos, world.method_8320(pos).method_28493(LIT), 2);
	    }
	    // With neither input set, LIT is forced false.
	    if (!clicked && !powered) {
	        world.method_8652(pos, world.method_8320(pos).method_11657(LIT, false), 2);
	    }
	    
	    
	    
	}
	
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateManager) 
    {
        // This override does not call the parent, so TYPE and WATERLOGGED have to be listed again
        // with the lamp properties.
        stateManager.method_11667(TYPE, WATERLOGGED, POWERED, CLICKED, LIT);
    }
    
	
    @Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
	    class_2680 blockState = getBaseState(ctx);
	    // Powered placement keeps the slab shape from getBaseState and only swaps the lamp flags.
	    if (ctx.method_8045().method_49803(ctx.method_8037())) return blockState.method_11657(POWERED, true).method_11657(CLICKED, false).method_11657(LIT, true);
	    return blockState;
	}
    
    private class_2680 getBaseState(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2680 blockState = ctx.method_8045().method_8320(blockPos);
        // Placing into a spot that already holds this slab merges it into DOUBLE. The existing
        // half's POWERED, CLICKED and LIT carry over, and water is dropped.
        if (blockState.method_27852(this)) {
            return blockState.method_11657(TYPE, class_2771.field_12682).method_11657(WATERLOGGED, false);
        } else {
            class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
            // A new half starts as BOTTOM and is waterlogged only when the fluid at the spot is
            // water.
            class_2680 newSlabState = this.method_9564().method_11657(TYPE, class_2771.field_12681).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
            class_2350 direction = ctx.method_8038();
            // TOP is chosen when the bottom face of a block is clicked, or when a side face is hit
            // in its upper half. Example: a side hit at y 64.7 against slab row 64 gives 0.7,
            // which is above 0.5, so TOP; a hit at 64.3 gives BOTTOM; a click on a top face always
            // gives BOTTOM.
            return direction != class_2350.field_11033 && (direction == class_2350.field_11036 || !(ctx.method_17698().field_1351 - blockPos.method_10264() > 0.5)) ? newSlabState : newSlabState.method_11657(TYPE, class_2771.field_12679);
        }
    }
    
    static {
        TYPE = class_2741.field_12485;
        WATERLOGGED = class_2741.field_12508;
    }
}
