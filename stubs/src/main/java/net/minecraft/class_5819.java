package net.minecraft;

/** Stand-in for Minecraft's Random, which the mod's ticks are handed and do not use. */
public class class_5819 {}
