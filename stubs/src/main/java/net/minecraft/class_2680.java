package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/** Stand-in for Minecraft's BlockState: a block and a value for each property that the block added. */
public class class_2680 {
    private final class_2689 manager;
    final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2689 manager, Map<class_2769<?>, Comparable<?>> values) {
        this.manager = manager;
        this.values = values;
    }

    public class_2248 method_26204() {
        return manager.block;
    }

    public boolean method_27852(class_2248 block) {
        return manager.block == block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(check(property));
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(check(property), value);
        return manager.state(changed);
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.values;
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }

    private class_2769<?> check(class_2769<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property.name + " as it does not exist in " + manager.block);
        }
        return property;
    }

    public class_3610 method_26227() {
        return manager.block.method_9545(this);
    }

    public int method_26213() {
        return manager.block.settings.luminance.applyAsInt(this);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return manager.block.method_9558(this, world, pos);
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return manager.block.method_55766(this, world, hit.blockPos(), player, hit);
    }

    /** The properties as name=value in name order, enum values by their asString. */
    @Override
    public String toString() {
        // Unlike Minecraft's BlockState, which begins with its block and leaves out the brackets
        // when there are no properties, this prints only the bracketed properties, and [] for
        // none.
        Map<String, String> sorted = new TreeMap<>();
        values.forEach((property, value) -> sorted.put(property.name, value instanceof class_3542 named ? named.method_15434() : value.toString()));
        StringJoiner text = new StringJoiner(",", "[", "]");
        sorted.forEach((name, value) -> text.add(name + "=" + value));
        return text.toString();
    }
}
