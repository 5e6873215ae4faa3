package net.minecraft;

/** Stand-in for Minecraft's World. */
public abstract class class_1937 implements class_1936 {
    /**
     * Not final here, unlike the game's World.
     */
    public boolean field_9236;

    public abstract boolean method_49803(class_2338 pos);

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }
}
