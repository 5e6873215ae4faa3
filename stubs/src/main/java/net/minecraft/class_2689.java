package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's StateManager: a block's properties, and one state object for each set of values. */
public class class_2689 {
    final class_2248 block;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private final class_2680 defaultState;

    class_2689(class_2248 block, List<class_2769<?>> properties) {
        this.block = block;
        Map<class_2769<?>, Comparable<?>> first = new HashMap<>();
        for (class_2769<?> property : properties) {
            first.put(property, property.values.get(0));
        }
        this.defaultState = state(first);
    }

    /**
     * Makes each state on first use, unlike Minecraft's StateManager, which makes every
     * combination of values when built.
     */
    class_2680 state(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> new class_2680(this, v));
    }

    public class_2680 method_11664() {
        return defaultState;
    }

    /** Stand-in for StateManager.Builder. */
    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
