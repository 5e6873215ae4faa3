package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    /**
     * Keeps only the item, with no count, unlike the game's stack.
     */
    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}
