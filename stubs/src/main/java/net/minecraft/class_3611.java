package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's Fluid: its id, tick rate and tags, and its one state. */
public class class_3611 {
    private final String id;
    private final int tickRate;
    final Set<class_6862<class_3611>> tags;
    final class_3610 state = new class_3610(this);

    class_3611(String id, int tickRate, Set<class_6862<class_3611>> tags) {
        this.id = id;
        this.tickRate = tickRate;
        this.tags = tags;
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }

    @Override
    public String toString() {
        return id;
    }
}
