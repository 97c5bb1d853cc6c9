/*
 * Checks the mod's items from the game's side: nine lapis items exist with material figures
 * derived from iron, the creative tabs place each right after its iron twin, crafting adds one
 * random level-one enchantment on the server only, and the anvil and grindstone give nothing for
 * certain lapis inputs. Each test starts its own world through Host, and the helpers at the end
 * fill a handler's slots and run one server tick.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LapisEnhancementsTest {
    static final String[] GEAR = {"sword", "axe", "pickaxe", "shovel", "hoe", "helmet", "chestplate", "leggings", "boots"};
    @TempDir Path world;

    @Test
    void nineLapisItemsStandOnIronFigures() throws Exception {
        Host.start(world, 0);
        for (String gear : GEAR) assertNotNull(Host.item("lapis_" + gear), gear);
        // Only the pickaxe's material is checked: method_8025 must be iron's minus 30 and the
        // other four figures iron's minus 1.
        class_1832 iron = class_1834.field_8923, lapis = ((class_1831) Host.item("lapis_pickaxe")).method_8022();
        assertEquals(iron.method_8025() - 30, lapis.method_8025());
        assertEquals(iron.method_8027() - 1, lapis.method_8027());
        assertEquals(iron.method_8028() - 1, lapis.method_8028());
        assertEquals(iron.method_8024() - 1, lapis.method_8024());
        assertEquals(iron.method_8026() - 1, lapis.method_8026());
        // the armor renderer reads minecraft:textures/models/armor/<material name>_layer_1.png
        assertNotNull(getClass().getResource("/assets/minecraft/textures/models/armor/" + ((class_1738) Host.item("lapis_boots")).method_7686().method_7694() + "_layer_1.png"));
        // For every class_8051 value the helmet's material must give iron's method_48402 minus 30
        // and the boots' material iron's method_48403 minus 1.
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            assertEquals(class_1740.field_7892.method_48402(type) - 30, ((class_1738) Host.item("lapis_helmet")).method_7686().method_48402(type));
            assertEquals(class_1740.field_7892.method_48403(type) - 1, ((class_1738) Host.item("lapis_boots")).method_7686().method_48403(type));
        }
    }

    @Test
    void eachLapisItemStandsRightAfterItsIronTwin() throws Exception {
        Host.start(world, 0);
        assertAfterTwins(class_7706.build(class_7706.field_41060), "pickaxe", "axe", "shovel", "hoe");
        assertAfterTwins(class_7706.build(class_7706.field_40202), "sword", "helmet", "chestplate", "leggings", "boots");
    }

    private static void assertAfterTwins(List<class_1799> tab, String... gear) {
        List<String> ids = tab.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList();
        // indexOf gives -1 for a missing id, so a missing iron twin makes the expected index 0,
        // and a missing lapis item fails with -1.
        for (String g : gear) assertEquals(ids.indexOf("minecraft:iron_" + g) + 1, ids.indexOf("lapisenhancements:lapis_" + g), g);
    }

    @Test
    void craftedLapisGearGetsOneRandomLevelOneEnchantment() throws Exception {
        class_3222 player = Host.start(world, 0);
        class_1799 pickaxe = new class_1799(Host.item("lapis_pickaxe"));
        pickaxe.method_7978(class_1893.field_9101, 1);
        // A handler on a client-side player's inventory must leave the enchantments as they were,
        // so the random enchantment is expected on the server side only.
        class_1714 onClient = new class_1714(1, new class_746(new class_638(Host.server.world), UUID.randomUUID()).method_31548());
        onClient.method_7611(0).method_53512(pickaxe);
        onClient.method_7609(onClient.input);
        assertEquals(Map.of(class_1893.field_9101, 1), class_1890.method_8222(pickaxe));

        // The pickaxe still holds field_9101 at 1 from the step above; the assertions need exactly
        // one level-1 entry afterwards, whichever enchantment it is.
        class_1714 crafting = new class_1714(2, player.method_31548());
        crafting.method_7611(0).method_53512(pickaxe);
        crafting.method_7609(crafting.input);
        Map<class_1887, Integer> enchantments = class_1890.method_8222(pickaxe);
        assertEquals(1, enchantments.size());
        class_1887 enchantment = enchantments.keySet().iterator().next();
        assertEquals(1, enchantments.get(enchantment));
        assertTrue(enchantment.method_8192(pickaxe) && !enchantment.method_8193() && !enchantment.method_8195());

        for (String gear : GEAR) {
            // A missing recipe file gives a null stream, so the test stops with an exception
            // instead of an assertion naming the gear.
            try (InputStream in = getClass().getResourceAsStream("/data/lapisenhancements/recipes/lapis_" + gear + ".json")) {
                String recipe = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(recipe.contains("\"lapisenhancements:lapis_" + gear + "\"") && recipe.contains("minecraft:lapis_lazuli"), gear);
            }
        }
    }

    @Test
    void anvilAndGrindstoneGiveNothingForLapisGear() throws Exception {
        class_3222 player = Host.start(world, 0);
        assertEquals(class_1799.field_8037, tick(player, new class_1706(1, player.method_31548()), "lapis_sword", class_1802.field_8529));
        // The non-empty cases are controls: the anvil still gives output with a non-lapis first
        // item, or with lapis_sword and a different second item.
        assertFalse(tick(player, new class_1706(2, player.method_31548()), class_1802.field_8371, class_1802.field_8529).method_7960());
        assertFalse(tick(player, new class_1706(2, player.method_31548()), "lapis_sword", class_1802.field_8162).method_7960());
        assertEquals(class_1799.field_8037, tick(player, new class_3803(3, player.method_31548()), class_1802.field_8371, "lapis_axe"));
        assertFalse(tick(player, new class_3803(4, player.method_31548()), class_1802.field_8371, class_1802.field_8475).method_7960());
    }

    // opens the handler with these two inputs and an output, and gives the output after one server tick
    private static class_1799 tick(class_3222 player, class_1703 handler, Object first, Object second) {
        // Slot 2 is preset with the first item, so a non-empty result only shows that nothing
        // cleared it, while an empty one shows the tick cleared it.
        player.field_7512 = handler;
        handler.method_7611(0).method_53512(stack(first));
        handler.method_7611(1).method_53512(stack(second));
        handler.method_7611(2).method_53512(stack(first));
        Host.server.method_3748();
        return handler.method_7611(2).method_7677();
    }

    private static class_1799 stack(Object item) {
        return new class_1799(item instanceof String path ? Host.item(path) : (class_1792) item);
    }
}
