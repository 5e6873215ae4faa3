package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's ServerWorld: the world that the console or a test plays in. It keeps block states by
 * position (air where none was set), still water, the positions that redstone power reaches, and scheduled block
 * and fluid ticks, and it tells {@link #log} each sound played and each tick scheduled or run.
 */
public class class_3218 extends class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_3610> water = new HashMap<>();
    private final Set<class_2338> powered = new HashSet<>();
    private final List<Tick> ticks = new ArrayList<>();
    private final class_5819 random = new class_5819();
    private long time;
    public Consumer<String> log = message -> {};

    private record Tick(class_2338 pos, Object type, long time) {}

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return water.getOrDefault(pos, method_8320(pos).method_26227());
    }

    /** Sets the state; each of the six neighbours then gets method_9559, and the state it returns is kept. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos) == state) {
            return false;
        }
        blocks.put(pos, state);
        water.remove(pos);
        for (class_2350 side : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(side);
            class_2680 neighbor = method_8320(neighborPos);
            class_2680 updated = neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, side.method_10153(), pos, state, random);
            if (updated != neighbor) {
                blocks.put(neighborPos, updated);
            }
        }
        return true;
    }

    @Override
    public boolean method_49803(class_2338 pos) {
        return powered.contains(pos);
    }

    @Override
    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        log.accept("sound " + sound.id() + " pitch " + pitch);
    }

    @Override
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        schedule(pos, block, delay);
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        schedule(pos, fluid, delay);
    }

    /** A tick for a position and block (or fluid) that is already waiting there is not added twice. */
    private void schedule(class_2338 pos, Object type, int delay) {
        if (ticks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.type == type)) {
            ticks.add(new Tick(pos, type, time + delay));
            log.accept("tick scheduled: " + type + " at " + pos + " in " + delay);
        }
    }

    /** Runs n game ticks: the block and fluid ticks whose time has come, in the order they were scheduled. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            time++;
            List<Tick> due = ticks.stream().filter(tick -> tick.time <= time).toList();
            ticks.removeAll(due);
            for (Tick tick : due) {
                class_2680 state = method_8320(tick.pos);
                log.accept("tick: " + tick.type + " at " + tick.pos);
                if (tick.type instanceof class_2248 block && state.method_27852(block)) {
                    block.method_9588(state, this, tick.pos, random);
                }
            }
        }
    }

    /** Redstone power reaching pos starts or stops, and the block there gets a neighbour update. */
    public void setPowered(class_2338 pos, boolean on) {
        if (on) {
            powered.add(pos);
        } else {
            powered.remove(pos);
        }
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, state.method_26204(), null, false);
    }

    /** A water bucket emptied at pos: still water where it is empty, else into a block that can be waterlogged. */
    public boolean water(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) {
            water.put(pos, class_3612.field_15910.method_15729(false));
            return true;
        }
        return state.method_26204() instanceof class_3737 fillable && fillable.method_10310(null, this, pos, state, class_3612.field_15910)
                && fillable.method_10311(this, pos, state, class_3612.field_15910.method_15729(false));
    }

    /**
     * A player facing `facing` uses `item` on `side` of the block at pos, hitting the point hit (null: the middle of
     * that face). Answers where the block went, or null when it could not be placed.
     */
    public class_2338 place(class_1747 item, class_2338 pos, class_2350 side, @Nullable class_243 hit, class_2350 facing) {
        if (hit == null) {
            hit = new class_243(pos.x() + 0.5 + side.x * 0.5, pos.y() + 0.5 + side.y * 0.5, pos.z() + 0.5 + side.z * 0.5);
        }
        class_1750 context = new class_1750(this, new class_1657(facing), new class_1799(item), new class_3965(hit, side, pos));
        return item.place(context) ? context.method_8037() : null;
    }
}
