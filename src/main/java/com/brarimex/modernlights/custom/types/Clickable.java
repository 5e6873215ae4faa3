/*
 * A block that carries a single boolean CLICKED property, starting false, and answers an
 * empty-handed use by handing its current state and that property to Util.makeClickSound before
 * reporting success.
 */
package com.brarimex.modernlights.custom.types;

import com.brarimex.modernlights.util.Util;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class Clickable extends class_2248 
{
	public static final class_2746 CLICKED = class_2746.method_11825("clicked"); 
	
	protected Clickable(class_4970.class_2251 settings) 
	{
		super(settings);
		// The default state is taken from the state manager so that CLICKED, registered in
		// method_9515, can be set on it.
		this.method_9590(this.method_9595().method_11664().method_11657(CLICKED, false));
	}

	@Override
	public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit)
	{
		// Nothing here writes the block state, so CLICKED keeps whatever value it already had, and
		// success is returned even though the block is unchanged.
		Util.makeClickSound(state, world, pos, class_1268.field_5808, CLICKED);  
		
		return class_1269.field_5812;
	}
	@Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) 
    {
        builder.method_11667(CLICKED);
    }

}
