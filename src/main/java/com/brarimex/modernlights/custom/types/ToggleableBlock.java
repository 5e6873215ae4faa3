/*
 * A lamp-like block whose LIT property follows two inputs: a manual toggle held in CLICKED and
 * redstone power held in POWERED. Neighbor updates and clicks only record the new input and
 * schedule a block tick. The scheduled tick then reconciles the three properties, clearing CLICKED
 * when power arrives so that later cutting the power switches the light off. Clicks are ignored
 * while the position receives power.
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
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ToggleableBlock extends class_2248 {
	public static final class_2746 POWERED = class_2746.method_11825("powered");
	public static final class_2746 CLICKED = class_2746.method_11825("clicked");
	public static final class_2746 LIT = class_2746.method_11825("lit");
	protected ToggleableBlock(class_4970.class_2251 settings) {
		super(settings);
		// An unpowered block starts switched on, with CLICKED and LIT both true.
		this.method_9590(this.method_9564().method_11657(POWERED, false).method_11657(CLICKED, true).method_11657(LIT, true));
	}
	
	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
	    // Placed into a powered spot, the block is lit by power rather than by a click, so CLICKED
	    // starts false and removing the power later turns it off.
	    if (ctx.method_8045().method_49803(ctx.method_8037())) {
	        return this.method_9564().method_11657(POWERED, true).method_11657(CLICKED, false).method_11657(LIT, true);
	    }
	    return this.method_9564();
	}
	
	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // Client worlds skip this, so only the server records power changes.
        if (world.field_9236) return;
	    boolean powered = state.method_11654(POWERED);
	    // Only a real change in received power flips POWERED and schedules the tick that
	    // recomputes LIT; updates with unchanged power do nothing.
	    if (powered != world.method_49803(pos)) {
	        world.method_8501(pos, state.method_28493(POWERED));
	        world.method_64310(pos, this, 1);
	    }
	}

	@Override
	public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
	    // While powered, the click passes without toggling, because power alone decides the light.
	    if (world.method_49803(pos)) return class_1269.field_5811;
	    // The sound helper receives the state from before CLICKED is flipped.
	    Util.makeClickSound(state, world, pos, class_1268.field_5808, CLICKED);
	    world.method_8501(pos, state.method_28493(CLICKED));
	    world.method_64310(pos, this, 1);
	    return class_1269.field_5812;
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	    boolean powered = state.method_11654(POWERED);
	    boolean lit = state.method_11654(LIT);
	    boolean clicked = state.method_11654(CLICKED);
	    
	    
	    if (world.method_49803(pos) != powered) {
	        world.method_8501(pos, state.method_28493(POWERED));
	    }
	    // The flags were read from the tick's starting state, while the writes re-read the world
	    // so earlier changes are kept. Example: power arrives with CLICKED true and LIT true, so
	    // CLICKED is cleared and LIT stays true; when the power goes, the next tick sees POWERED
	    // false, CLICKED false and LIT true, and turns LIT off.
	    if (powered && clicked) {
	        world.method_8501(pos, world.method_8320(pos).method_11657(CLICKED, false));
	    }
	    // Example: a click turns CLICKED from false to true while LIT is false; false differs from
	    // true, so LIT flips on, and a second click reverses it.
	    if (lit != (clicked || powered)) {
	        world.method_8652(pos, world.method_8320(pos).method_28493(LIT), 2);
	    }
	    // Whatever the flip above produced, LIT ends false when neither input is set.
	    if (!clicked && !powered) {
	        world.method_8652(pos, world.method_8320(pos).method_11657(LIT, false), 2);
	    }
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) 
    {
        builder.method_11667(POWERED, CLICKED, LIT);
    }
}
