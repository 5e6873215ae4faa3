package net.minecraft;

/** Stand-in for Minecraft's PistonBehavior. */
public enum class_3619 { field_15974 }
