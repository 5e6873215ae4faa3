package net.minecraft;

/** Stand-in for Minecraft's Block: its states, default state, placement and item. */
public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689 field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        this.field_10647 = new class_2689(this, builder.properties);
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2689 method_9595() {
        return field_10647;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    /**
     * A block given no item answers null here, whereas the game's Block.asItem falls back to air.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    /** Whether the block at pos can hold something on its given side: any block but air can. */
    public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
        return !world.method_8320(pos).method_27852(class_2246.field_10124);
    }

    /**
     * Gives only the id, whereas the game's Block wraps it as Block{id}.
     */
    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
