package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's PlayerEntity (class_1657), with the Entity members the mod calls.
public abstract class class_1657 {
    private final class_1937 world;
    private final UUID uuid;
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    public int field_7520;

    protected class_1657(class_1937 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    public MinecraftServer method_5682() { return world.method_8503(); }

    public class_1661 method_31548() { return inventory; }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    /**
     * Minecraft spawns an item entity here; this stub only adds a stack copy to the world's drops.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { world.drops.add(stack.method_7972()); }

    // only a server player opens screens
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
}
