/*
 * A vertical slab that doubles as a toggleable lamp, with a SINGLE or DOUBLE type, a horizontal
 * FACING, WATERLOGGED, and the POWERED, CLICKED and LIT lamp inputs. Neighbor updates and clicks
 * store the new input and schedule a block tick, whose handler sets LIT from CLICKED or POWERED.
 * Placement picks the facing from the clicked face or the hit point, and a second matching slab
 * merges into DOUBLE through method_9616 and method_9605. The water methods let only single halves
 * hold fluid.
 */
package com.brarimex.modernlights.custom.types;

import com.brarimex.modernlights.util.Util;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ToggleableVerticalSlab extends class_2383 implements class_3737 
{
    public static final MapCodec<ToggleableVerticalSlab> CODEC = ToggleableVerticalSlab.method_54094(ToggleableVerticalSlab::new);
	public static final class_2754<VerticalSlabType> TYPE;
	/**
	 * FACING reuses the parent's horizontal facing property.
	 */
	public static final class_2754<class_2350> FACING = class_2383.field_11177;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * The static block assigns this same property to TYPE, so the two names refer to one property.
     */
    public static final class_2754<VerticalSlabType> VERTICAL_SLAB_TYPE = class_2754.method_11850("type", VerticalSlabType.class);
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 CLICKED = class_2746.method_11825("clicked");
    public static final class_2746 LIT = class_2746.method_11825("lit");
    
    static {
        TYPE = VERTICAL_SLAB_TYPE;
    }
	
	@Override
    protected MapCodec<? extends ToggleableVerticalSlab> method_53969() 
    {
		return null;
    }
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) 
    {
        // Only server worlds update POWERED.
        if (world.field_9236) return;
	    boolean powered = state.method_11654(POWERED);
	    // A tick is scheduled only when the power flag actually changes.
	    if (powered != world.method_49803(pos)) {
	        world.method_8501(pos, state.method_28493(POWERED));
	        world.method_64310(pos, this, 1);
	    }
	}
	public ToggleableVerticalSlab(class_4970.class_2251 settings) {
		super(settings);
		// The default is a single, north-facing, dry, unpowered slab that is switched on.
		this.method_9590(this.field_10647.method_11664().method_11657(TYPE, VerticalSlabType.SINGLE).method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false).method_11657(POWERED, false).method_11657(CLICKED, true).method_11657(LIT, true));
	}
	 @Override
		public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		    // Clicks pass while powered; otherwise CLICKED flips and the tick recomputes LIT.
		    if (world.method_49803(pos)) return class_1269.field_5811;
		    Util.makeClickSound(state, world, pos, class_1268.field_5808, CLICKED);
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
		    // Power clears a stored click, so removing power later switches the slab off instead
		    // of leaving it lit.
		    if (powered && clicked) {
		        world.method_8501(pos, world.method_8320(pos).method_11657(CLICKED, false));
		    }
		    // LIT flips whenever it disagrees with CLICKED or POWERED read at the start of the
		    // tick.
		    if (lit != (clicked || powered)) {
		        world.method_8652(pos, world.method_8320(pos).method_28493(LIT), 2);
		    }
		    // Neither input set leaves LIT false.
		    if (!clicked && !powered) {
		        world.method_8652(pos, world.method_8320(pos).method_11657(LIT, false), 2);
		    }
		    
		    
		    
		}

	@Override
	public boolean method_9526(class_2680 state) {
		// Only a single half has sided transparency, because a double fills the whole block.
		return state.method_11654(TYPE) != VerticalSlabType.DOUBLE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> stateManager) {
		// Every property used by the default state must be registered here, or the constructor's
		// calls to method_11657 fail.
		stateManager.method_11667(TYPE, FACING, WATERLOGGED, POWERED, CLICKED, LIT);
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		class_2680 blockState = this.getBaseState(ctx);
	    // In a powered spot the shape from getBaseState is kept, and only the lamp flags change.
	    if (ctx.method_8045().method_49803(ctx.method_8037())) return blockState.method_11657(POWERED, true).method_11657(CLICKED, false).method_11657(LIT, true);
	    return blockState;
	}

	private class_2680 getBaseState(class_1750 ctx) {
		class_2350 blockSide = ctx.method_8038();
		class_2338 blockPos = ctx.method_8037();
		class_2680 blockState = ctx.method_8045().method_8320(blockPos);
		// Placing into this slab's own spot merges it to DOUBLE, keeping its FACING and lamp flags
		// and dropping water.
		if (blockState.method_27852(this)) {
			return blockState
					.method_11657(TYPE, VerticalSlabType.DOUBLE)
					.method_11657(WATERLOGGED, false);
		} else { 
			class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
			class_2680 newSlabState = this.method_9564()
					.method_11657(TYPE, VerticalSlabType.SINGLE)
					.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
			return switch (blockSide) {
			// On a top or bottom face, the player's horizontal facing picks the axis and the hit
			// point picks the side.
			case field_11036, field_11033 -> switch (ctx.method_8042()) {
			case field_11043, field_11035 -> {
				// Example: with the player facing north or south, a hit at z 10.8 in block z 10
				// gives 0.8, above 0.5, so the slab faces SOUTH; a hit at 10.2 faces NORTH.
				if (ctx.method_17698().field_1350 - blockPos.method_10260() > 0.5) {
					yield newSlabState
							.method_11657(TYPE, VerticalSlabType.SINGLE)
							.method_11657(FACING, class_2350.field_11035);
				} else {
					yield newSlabState
							.method_11657(TYPE, VerticalSlabType.SINGLE)
							.method_11657(FACING, class_2350.field_11043);
				}
			}
			default -> {
				// Example: a hit at x 5.3 in block x 5 gives 0.3, below 0.5, so the slab faces
				// WEST; at 5.7 it faces EAST.
				if (ctx.method_17698().field_1352 - blockPos.method_10263() < 0.5) {
					yield newSlabState
							.method_11657(TYPE, VerticalSlabType.SINGLE)
							.method_11657(FACING, class_2350.field_11039);
				} else {
					yield newSlabState
							.method_11657(TYPE, VerticalSlabType.SINGLE)
							.method_11657(FACING, class_2350.field_11034);
				}
			}
			
			};
			// On a side face the slab faces opposite the clicked side; a click on a block's east
			// face gives WEST.
			default -> newSlabState
					.method_11657(TYPE, VerticalSlabType.SINGLE)
					.method_11657(FACING, blockSide.method_10153());
			};
		}
	}
	@Override
	public boolean method_9616(class_2680 state, class_1750 context) {
		class_1799 itemStack = context.method_8041();
		VerticalSlabType slabType = state.method_11654(TYPE);
		// Only a single half can be replaced, and only by this block's own item.
		if (slabType != VerticalSlabType.DOUBLE && itemStack.method_31574(this.method_8389())) {
			// When method_7717 holds, the merge also needs the clicked face to be opposite FACING,
			// so a north-facing slab accepts a click on its south face; otherwise any placement
			// into the spot merges.
			if (context.method_7717()) {
				class_2350 direction = context.method_8038();
				class_2350 facing = state.method_11654(FACING);
				return direction.method_10153() == facing;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * ========
	 * WATER STUFF
	 * ========
	 */
	@Override
	public class_3610 method_9545(class_2680 state) {
		// Waterlogged states report still water; other states use the parent's fluid.
		if (state.method_11654(WATERLOGGED)) {
			return class_3612.field_15910.method_15729(false);
		}
		return super.method_9545(state);
	}

	@Override
	public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
		// A DOUBLE slab refuses fluid, and single halves fall back to the Waterloggable default.
		if (state.method_11654(TYPE) != VerticalSlabType.DOUBLE) {
			return class_3737.super.method_10311(world, pos, state, fluidState);
		} else {
			return false;
		}
	}

	@Override
	public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos, class_2680 state,
			class_3611 fluid) {
		// Same rule as method_10311: the fill check is delegated only for single halves.
		return state.method_11654(TYPE) != VerticalSlabType.DOUBLE ? class_3737.super.method_10310(player, world, pos, state, fluid) : false;
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView,
			class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		// Each neighbor change schedules a water tick at water's tick rate when waterlogged, so
		// the held water keeps spreading.
		if (state.method_11654(WATERLOGGED)) {
			tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
	}

	@Override
	protected boolean method_9516(class_2680 state, class_10 type) {
		return switch (type) {
		// Land and air navigation never pass through, and water navigation passes only where the
		// state's fluid carries the water tag.
		case field_50 -> false;
		case field_48 -> state.method_26227().method_15767(class_3486.field_15517);
		case field_51 -> false;
		default -> false;
		};
	}
}
