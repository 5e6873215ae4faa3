package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec: blocks name their codec by it; nothing here encodes or decodes. */
public class MapCodec<A> {}
