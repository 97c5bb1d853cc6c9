package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's World (class_1937): blocks by position (air by default), dropped stacks, time, its server.
public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks;
    public final List<class_1799> drops = new ArrayList<>();
    public long time;

    public class_1937(boolean isClient, MinecraftServer server, Map<class_2338, class_2680> blocks) {
        this.field_9236 = isClient;
        this.server = server;
        this.blocks = blocks;
    }

    public boolean method_8608() { return field_9236; }

    public MinecraftServer method_8503() { return server; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * This always succeeds, at any height, while World.setBlockState returns false for a position
     * outside the build limit.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_27852(class_2246.field_10124); }

    public long method_8510() { return time; }

    protected Map<class_2338, class_2680> blocks() { return blocks; }
}
