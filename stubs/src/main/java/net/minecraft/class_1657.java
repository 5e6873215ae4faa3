package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: the player at the console, who has only a horizontal facing. */
public class class_1657 {
    final class_2350 facing;

    public class_1657(class_2350 facing) {
        this.facing = facing;
    }
}
