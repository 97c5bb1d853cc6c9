package net.fabricmc.loader.standin;

import java.nio.file.Files;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// The start: loads the mod, builds a world with an enchanting table, 15 bookshelves, a player and its client,
// and prints what each job does there.
public final class Example {
    public static void main(String[] args) throws Exception {
        Loader.start();
        StringBuilder items = new StringBuilder("lapis items:");
        for (class_1792 item : class_7923.field_41178) {
            class_2960 id = class_7923.field_41178.method_10221(item);
            if (id.namespace().equals("lapisenhancements")) items.append(" ").append(id.method_12832()).append(" (durability ").append(item.method_7841()).append(")");
        }
        System.out.println(items);
        System.out.println("tools tab: " + class_7706.build(class_7706.field_41060));

        MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"));
        class_2338 table = new class_2338(0, 64, 0);
        server.world.method_8501(table, class_2246.field_10485.method_9564());
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                if ((Math.abs(x) == 2 || Math.abs(z) == 2) && x + z != 4) server.world.method_8501(table.method_10069(x, 0, z), class_2246.field_10504.method_9564());
        class_3222 player = new class_3222(server, UUID.randomUUID());
        player.field_7520 = 30;
        class_310.method_1551().join(player);

        class_1269 used = UseBlockCallback.EVENT.invoker().interact(player, server.world, class_1268.field_5808, new class_3965(table));
        class_465<?> screen = (class_465<?>) class_310.method_1551().field_1755;
        System.out.println("use table: " + used + "; server opened " + player.field_7512.getClass().getSimpleName() + " \""
                + screen.method_25440().getString() + "\"; client shows " + screen.getClass().getSimpleName());

        class_1703 handler = player.field_7512;
        handler.method_7611(0).method_53512(new class_1799(class_1802.field_8371));
        handler.method_7611(1).method_53512(new class_1799(class_1802.field_8759, 3));
        server.method_3748();
        screen.method_25402(screen.field_2776 + 60, screen.field_2800 + 54, 0);
        System.out.println("click option 3: " + handler.method_7611(0).method_7677() + "; lapis left " + handler.method_7611(1).method_7677().method_7947() + "; levels left " + player.field_7520);

        class_1714 crafting = new class_1714(90, player.method_31548());
        crafting.method_7611(0).method_53512(new class_1799(class_7923.field_41178.method_10223(id("lapis_pickaxe"))));
        crafting.method_7609(crafting.input);
        System.out.println("crafted: " + crafting.method_7611(0).method_7677());

        class_1706 anvil = new class_1706(91, player.method_31548());
        player.field_7512 = anvil;
        for (int i = 0; i < 3; i++) anvil.method_7611(i).method_53512(new class_1799(i == 1 ? class_1802.field_8529 : class_7923.field_41178.method_10223(id("lapis_sword"))));
        server.method_3748();
        System.out.println("anvil with lapis_sword and book, output after a tick: " + anvil.method_7611(2).method_7677());
    }

    private static class_2960 id(String path) { return new class_2960("lapisenhancements", path); }
}
