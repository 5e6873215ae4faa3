package net.minecraft;

/** Stand-in for Minecraft's VoxelShapes. */
public class class_259 {
    public static class_265 method_1077() {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }
}
