package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's AbstractBlock: what a block does by default, and its settings. */
public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        if (settings.key == null) {
            throw new NullPointerException("Block id not set");
        }
        this.settings = settings;
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        // The factory is ignored and the codec is bare, where Minecraft's createCodec builds one
        // from the settings and the factory.
        return new MapCodec<>();
    }

    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.state;
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
            class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return type == class_10.field_48 && state.method_26227().method_15767(class_3486.field_15517);
    }

    protected boolean method_9526(class_2680 state) {
        return false;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /**
     * Always false in this stub; Minecraft's AbstractBlock allows it when the state is replaceable
     * and the held stack is empty or another item.
     */
    protected boolean method_9616(class_2680 state, class_1750 context) {
        return false;
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        class_5321<class_2248> key;
        ToIntFunction<class_2680> luminance = state -> 0;
        float hardness;
        float resistance;
        boolean collidable = true;
        boolean opaque = true;
        /**
         * Minecraft's Settings default the piston behavior to normal and the sounds to stone; in
         * this stub these stay null until set.
         */
        class_3619 pistonBehavior;
        class_2498 sounds;
        class_1767 mapColor;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_51517(class_1767 mapColor) {
            this.mapColor = mapColor;
            return this;
        }
    }
}
