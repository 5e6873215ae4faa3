package net.minecraft;

/** Stand-in for Minecraft's ItemPlacementContext: where a block that a player uses an item on goes. */
public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;
    private boolean canReplaceExisting = true;

    public class_1750(class_1937 world, class_1657 player, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
        // While the clicked block is asked whether it takes the new one, method_7717 answers true.
        class_2680 clicked = world.method_8320(hit.blockPos());
        this.canReplaceExisting = clicked.method_26204().method_9616(clicked, this);
    }

    /** The clicked block takes the new one, or else the block at the new position does. */
    boolean canPlace() {
        class_2680 state = world.method_8320(method_8037());
        return canReplaceExisting || state.method_26204().method_9616(state, this);
    }

    public boolean method_7717() {
        return canReplaceExisting;
    }

    public class_2338 method_8037() {
        return canReplaceExisting ? hit.blockPos() : hit.blockPos().method_10093(hit.side());
    }

    public class_2350 method_8038() {
        return hit.side();
    }

    public class_1799 method_8041() {
        return stack;
    }

    public class_2350 method_8042() {
        return player.facing;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_243 method_17698() {
        return hit.pos();
    }
}
