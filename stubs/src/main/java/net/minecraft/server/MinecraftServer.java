package net.minecraft.server;

import java.nio.file.Path;
import java.util.HashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;

// Stand-in for Minecraft's MinecraftServer: world folder, one world, players; a tick syncs screens, fires END_SERVER_TICK.
public class MinecraftServer {
    private final Path worldFolder;
    private final class_3324 playerManager = new class_3324();
    public final class_1937 world = new class_1937(false, this, new HashMap<>());

    public MinecraftServer(Path worldFolder) { this.worldFolder = worldFolder; }

    public class_3324 method_3760() { return playerManager; }

    public Path method_27050(class_5218 savePath) { return worldFolder.resolve(savePath.path()).normalize(); }

    /**
     * Only advances time and syncs screens; Minecraft's tick also runs worlds, entities and
     * networking.
     */
    public void method_3748() {
        world.time++;
        for (class_3222 player : playerManager.method_14571()) {
            if (player.field_7512 != null) player.field_7512.method_37420();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
