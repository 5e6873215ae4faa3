package net.minecraft;

/** Stand-in for Minecraft's DyeColor; its constants keep the game's names, as the mod looks them up by name. */
public enum class_1767 {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
