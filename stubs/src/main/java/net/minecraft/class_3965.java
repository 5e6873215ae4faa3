package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: the point hit, the side of the block hit, and that block. */
public record class_3965(class_243 pos, class_2350 side, class_2338 blockPos) {}
