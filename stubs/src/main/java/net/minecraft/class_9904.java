package net.minecraft;

/** Stand-in for Minecraft's WireOrientation, which the mod's neighbour updates are handed and do not use. */
public class class_9904 {}
