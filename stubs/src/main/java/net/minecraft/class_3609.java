package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's FlowableFluid; water here stays still, so its one state serves falling or not. */
public class class_3609 extends class_3611 {
    class_3609(String id, int tickRate, Set<class_6862<class_3611>> tags) {
        super(id, tickRate, tags);
    }

    public class_3610 method_15729(boolean falling) {
        return state;
    }
}
