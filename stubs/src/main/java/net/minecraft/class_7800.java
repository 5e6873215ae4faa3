package net.minecraft;

/** Stand-in for Minecraft's RecipeCategory, with the crafting book category that its recipes are written under. */
public enum class_7800 {
    field_40634("building");

    final String name;

    class_7800(String name) {
        this.name = name;
    }
}
