package net.minecraft;

/** Stand-in for Minecraft's ShapeContext; the host asks for outlines with none. */
public interface class_3726 {}
