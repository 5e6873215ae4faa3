package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public class class_3417 {
    public static final class_3414 field_14962 = new class_3414(class_2960.method_60655("minecraft", "block.lever.click"));
}
