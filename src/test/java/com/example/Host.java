/*
 * Sets up each test's game: starts the Loader, builds a new server world with the block at TABLE
 * and a ring of bookshelves, and joins a new server player to the client singleton. start replaces
 * the static server and player each time, so use acts on the latest start.
 */
package com.example;

import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** The mod started by the loader, a world with an enchanting table, a player and its client. */
final class Host {
    static final class_2338 TABLE = new class_2338(0, 64, 0);
    static MinecraftServer server;
    static class_3222 player;

    static class_3222 start(Path worldFolder, int bookshelves) throws Exception {
        Loader.start();
        server = new MinecraftServer(worldFolder);
        server.world.method_8501(TABLE, class_2246.field_10485.method_9564());
        // The ring two blocks out has 16 positions; the countdown fills the first ones in x-then-z
        // order, so 15 leaves out only the corner at x = 2, z = 2.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                if ((Math.abs(x) == 2 || Math.abs(z) == 2) && bookshelves-- > 0)
                    server.world.method_8501(TABLE.method_10069(x, 0, z), class_2246.field_10504.method_9564());
        player = new class_3222(server, UUID.randomUUID());
        player.field_7520 = 30;
        class_310.method_1551().join(player);
        return player;
    }

    static class_1269 use(class_1268 hand, class_2338 pos) {
        return UseBlockCallback.EVENT.invoker().interact(player, server.world, hand, new class_3965(pos));
    }

    static class_1792 item(String path) {
        return class_7923.field_41178.method_10223(new class_2960(LapisEnhancements.MOD_ID, path));
    }
}
