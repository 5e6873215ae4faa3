package net.minecraft;

/** Stand-in for Minecraft's SlabBlock: its outline, its water, and when it takes a second slab. */
public class class_2482 extends class_2248 implements class_3737 {
    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }

    /** A slab that is not double takes one more of its own item: from the clicked slab only on its open face. */
    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        class_2771 type = state.method_11654(class_2741.field_12485);
        if (type == class_2771.field_12682 || !context.method_8041().method_31574(method_8389())) {
            return false;
        }
        return !context.method_7717() || context.method_8038() == (type == class_2771.field_12681 ? class_2350.field_11036 : class_2350.field_11033);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(class_2741.field_12485)) {
            case field_12682 -> class_259.method_1077();
            case field_12679 -> class_2248.method_9541(0, 8, 0, 16, 16, 16);
            case field_12681 -> class_2248.method_9541(0, 0, 0, 16, 8, 16);
        };
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
