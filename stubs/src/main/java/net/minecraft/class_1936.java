package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's WorldAccess. */
public interface class_1936 extends class_4538, class_10225 {
    void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
