package net.minecraft;

/** Stand-in for Minecraft's BlockItem: the item of a block, which places it. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    /** Places the block as a player using this item in ctx does; false when it cannot go there. */
    public boolean place(class_1750 ctx) {
        if (!ctx.canPlace()) {
            return false;
        }
        class_2680 state = block.method_9605(ctx);
        if (state == null || !state.method_26184(ctx.method_8045(), ctx.method_8037())) {
            return false;
        }
        ctx.method_8045().method_8501(ctx.method_8037(), state);
        return true;
    }
}
