package net.minecraft;

/** Stand-in for Minecraft's FluidState. */
public record class_3610(class_3611 fluid) {
    public class_3611 method_15772() {
        return fluid;
    }

    /**
     * Tags come from a fixed set, not loaded data.
     */
    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid.tags.contains(tag);
    }

    @Override
    public String toString() {
        return fluid.toString();
    }
}
