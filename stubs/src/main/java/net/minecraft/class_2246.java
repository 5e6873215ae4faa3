package net.minecraft;

/** Stand-in for Minecraft's Blocks: air, which is where no block was set, takes any block and has no shape. */
public class class_2246 {
    public static final class_2248 field_10124 = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", "air"),
            new class_2248(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", "air")))) {
                @Override
                protected boolean method_9616(class_2680 state, class_1750 context) {
                    return true;
                }

                @Override
                public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
                    return class_2248.method_9541(0, 0, 0, 0, 0, 0);
                }
            });
}
