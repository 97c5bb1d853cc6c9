/*
 * Drives the lapis table end to end: open uses the table with a fixed enchant seed so the three
 * options repeat, then puts gear in slot 0 and lapis in slot 1. The tests check that the client
 * screen mirrors the server handler, what enchanting takes and refuses, the saved seed file, the
 * bookshelf count, shift-click routing, what closing returns or drops, and that the simple
 * inventory type builds its handler and screen.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.client.gui.LapisEnchantingScreen;
import com.example.client.gui.SimpleInventoryScreen;
import com.example.registry.ModScreens;
import com.example.screen.LapisEnchantScreenHandler;
import com.example.screen.LapisEnchantScreenHandler.EnchantmentRollResult;
import com.example.screen.SimpleInventoryScreenHandler;

import java.io.DataInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LapisTableTest {
    @TempDir Path world;
    class_3222 player;

    LapisEnchantScreenHandler open(int bookshelves, Object gear, Object lapis, int lapisCount) throws Exception {
        player = Host.start(world, bookshelves);
        LapisEnchantScreenHandler.setPlayerEnchantSeed(player, 0x5EED5EED);
        // UseBlockCallback's invoker returns field_5811 only when every listener passes, so
        // field_5812 means a listener handled the main-hand use.
        assertEquals(class_1269.field_5812, Host.use(class_1268.field_5808, Host.TABLE));
        LapisEnchantScreenHandler handler = (LapisEnchantScreenHandler) player.field_7512;
        handler.method_7611(0).method_53512(stack(gear, 1));
        handler.method_7611(1).method_53512(stack(lapis, lapisCount));
        return handler;
    }

    static class_1799 stack(Object item, int count) {
        return new class_1799(item instanceof String path ? Host.item(path) : (class_1792) item, count);
    }

    @Test
    void mainHandOnTheTableOpensTheLapisTableOnBothSides() throws Exception {
        LapisEnchantScreenHandler server = open(15, class_1802.field_8371, class_1802.field_8759, 3);
        Host.server.method_3748();
        LapisEnchantingScreen screen = (LapisEnchantingScreen) class_310.method_1551().field_1755;
        assertEquals("Lapis Enchanting", screen.method_25440().getString());
        assertEquals(15, screen.field_2797.getBookshelfCount());
        for (int i = 0; i < 3; i++) assertEquals(server.options.get(i).main.field_9093, screen.field_2797.options.get(i).main.field_9093);

        // The second start replaces Host's world and player with no bookshelves, so the off hand
        // on the table and the main hand on the empty corner both pass and nothing opens.
        class_3222 other = Host.start(world, 0);
        assertEquals(class_1269.field_5811, Host.use(class_1268.field_5810, Host.TABLE));
        assertEquals(class_1269.field_5811, Host.use(class_1268.field_5808, Host.TABLE.method_10069(2, 0, 2)));
        assertNull(other.field_7512);
    }

    @Test
    void enchantingTakesLapisAndLevelsAndSavesTheNewSeed() throws Exception {
        LapisEnchantScreenHandler handler = open(15, class_1802.field_8371, class_1802.field_8759, 3);
        // The third option costs 30 with 15 bookshelves; taking it uses all 3 lapis and brings
        // field_7520 from 30 to 27.
        assertEquals(30, handler.getSlotLevel(2, handler.getBookshelfCount()));
        EnchantmentRollResult option = handler.options.get(2);
        int seed = LapisEnchantScreenHandler.getPlayerEnchantSeed(player);
        assertTrue(handler.method_7604(player, 2));
        for (class_1889 entry : option.all) assertEquals(entry.field_9094, class_1890.method_8222(handler.method_7611(0).method_7677()).get(entry.field_9093));
        assertTrue(handler.method_7611(1).method_7677().method_7960());
        assertEquals(27, player.field_7520);
        // After a leading int come the UUID's most significant bits, a skipped long, and the seed,
        // which must differ from the seed before enchanting and match the one now stored.
        try (DataInputStream in = new DataInputStream(Files.newInputStream(world.resolve("lapisenhancements_enchant_seeds.dat")))) {
            in.readInt();
            assertEquals(player.method_5667().getMostSignificantBits(), in.readLong());
            in.readLong();
            int saved = in.readInt();
            assertNotEquals(seed, saved);
            assertEquals(LapisEnchantScreenHandler.getPlayerEnchantSeed(player), saved);
        }
    }

    @Test
    void enchantingRefusesWhatItCannotPayFor() throws Exception {
        // With one lapis the second option is refused; with field_7520 at 29 and three lapis the
        // third, costing 30, is refused too, and neither attempt takes lapis or adds an
        // enchantment.
        LapisEnchantScreenHandler handler = open(15, class_1802.field_8371, class_1802.field_8759, 1);
        assertFalse(handler.method_7604(player, 1));
        player.field_7520 = 29;
        handler.method_7611(1).method_53512(stack(class_1802.field_8759, 3));
        assertFalse(handler.method_7604(player, 2));
        assertEquals(3, handler.method_7611(1).method_7677().method_7947());
        assertTrue(class_1890.method_8222(handler.method_7611(0).method_7677()).isEmpty());

        // A lapis_pickaxe in the lapis slot clears all three options, while a lapis_sword there
        // lets the second option go through and is used up.
        handler.method_7611(1).method_53512(stack("lapis_pickaxe", 1));
        assertTrue(handler.options.stream().allMatch(o -> o == null));
        handler.method_7611(1).method_53512(stack("lapis_sword", 1));
        assertTrue(handler.method_7604(player, 1));
        assertTrue(handler.method_7611(1).method_7677().method_7960());
    }

    @Test
    void bookshelvesCountOnlyWithAirBetween() throws Exception {
        // Sixteen bookshelves still count as 15; after two more are placed inside the ring and
        // slot 1 changes, the count is 14 and the second option costs 15.
        LapisEnchantScreenHandler handler = open(16, class_1802.field_8371, class_1802.field_8759, 3);
        assertEquals(15, handler.getBookshelfCount());
        Host.server.world.method_8501(Host.TABLE.method_10069(1, 0, 0), class_2246.field_10504.method_9564());
        Host.server.world.method_8501(Host.TABLE.method_10069(-1, 1, 0), class_2246.field_10504.method_9564());
        handler.method_7611(1).method_53512(stack(class_1802.field_8759, 2));
        assertEquals(14, handler.getBookshelfCount());
        assertEquals(15, handler.getSlotLevel(1, 14));
    }

    @Test
    void shiftClickSortsLapisAndGear() throws Exception {
        LapisEnchantScreenHandler handler = open(0, class_1802.field_8162, class_1802.field_8162, 0);
        player.method_31548().method_5447(0, stack(class_1802.field_8759, 5));
        player.method_31548().method_5447(1, stack(class_1802.field_8371, 1));
        player.method_31548().method_5447(2, stack("lapis_boots", 1));
        // The indices assume two table slots, then the player's 27 main slots, then the hotbar, as
        // in SimpleInventoryScreenHandler, so 29, 30 and 31 are the player's slots 0, 1 and 2.
        handler.method_7601(player, 29);
        handler.method_7601(player, 30);
        assertEquals(5, handler.method_7611(1).method_7677().method_7947());
        assertTrue(handler.method_7611(0).method_7677().method_31574(class_1802.field_8371));
        // The lapis is expected back in player slot 8, the last hotbar slot, and lapis_boots then
        // in the emptied lapis slot.
        handler.method_7601(player, 1);
        handler.method_7601(player, 31);
        assertTrue(handler.method_7611(1).method_7677().method_31574(Host.item("lapis_boots")));
        assertTrue(player.method_31548().method_5438(8).method_31574(class_1802.field_8759));
    }

    @Test
    void closingGivesTheTableSlotsBackOrDropsThem() throws Exception {
        LapisEnchantScreenHandler handler = open(0, class_1802.field_8371, class_1802.field_8759, 3);
        handler.method_7595(player);
        assertTrue(handler.method_7611(0).method_7677().method_7960() && handler.method_7611(1).method_7677().method_7960());
        assertEquals(3, player.method_31548().method_5438(1).method_7947());
        // With all 36 slots holding 64 of field_8529 nothing fits, so the gear put back in slot 0
        // is dropped.
        for (int i = 0; i < 36; i++) player.method_31548().method_5447(i, stack(class_1802.field_8529, 64));
        handler.method_7611(0).method_53512(stack(class_1802.field_8371, 1));
        handler.method_7595(player);
        assertEquals(1, Host.server.world.drops.size());
        player.method_31548().method_5447(0, class_1799.field_8037);
        // Slot 0 has room again, but after method_14231 the close must still drop the lapis,
        // making a second drop.
        player.method_14231();
        handler.method_7611(1).method_53512(stack(class_1802.field_8759, 1));
        handler.method_7595(player);
        assertEquals(2, Host.server.world.drops.size());
    }

    @Test
    void theScreenDrawsTheOptionsAndSendsAClick() throws Exception {
        LapisEnchantScreenHandler server = open(15, class_1802.field_8371, class_1802.field_8759, 3);
        Host.server.method_3748();
        LapisEnchantingScreen screen = (LapisEnchantingScreen) class_310.method_1551().field_1755;
        // The draw puts the mouse at offset 60, 34; the click at 5, 5 misses every option, and the
        // one at 59, 13 takes the first option, which takes 1 from field_7520.
        screen.method_25394(new class_332(), screen.field_2776 + 60, screen.field_2800 + 34, 0);
        screen.method_25402(screen.field_2776 + 5, screen.field_2800 + 5, 0);
        assertTrue(class_1890.method_8222(server.method_7611(0).method_7677()).isEmpty());
        EnchantmentRollResult option = server.options.get(0);
        screen.method_25402(screen.field_2776 + 59, screen.field_2800 + 13, 0);
        assertEquals(option.all.size(), class_1890.method_8222(server.method_7611(0).method_7677()).size());
        assertEquals(29, player.field_7520);
        for (int i = 0; i < 3; i++) assertEquals(server.options.get(i).main.field_9093, screen.field_2797.options.get(i).main.field_9093);
    }

    @Test
    void theSimpleInventoryTypeBuildsItsHandlerAndScreen() throws Exception {
        class_3222 player = Host.start(world, 0);
        class_310 client = class_310.method_1551();
        // The type's client factory gets sync id 5 and a new buffer, and the client's current
        // screen must be a SimpleInventoryScreen holding the simple handler.
        class_3929.method_17541(ModScreens.SIMPLE_INVENTORY, client, 5, class_2561.method_43470("Simple"), new class_2540());
        assertInstanceOf(SimpleInventoryScreenHandler.class, ((SimpleInventoryScreen) client.field_1755).field_2797);
        SimpleInventoryScreenHandler handler = new SimpleInventoryScreenHandler(6, player.method_31548());
        handler.inventory.method_5447(0, stack(class_1802.field_8371, 1));
        // The player's inventory is empty, so the single drop is expected from the effect of
        // method_14231 rather than from a lack of room.
        player.method_14231();
        handler.method_7595(player);
        assertEquals(1, Host.server.world.drops.size());
    }
}
