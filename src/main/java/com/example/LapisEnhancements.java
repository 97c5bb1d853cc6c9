/*
 * Sets up the mod at startup: it registers items and screens, starts the enchanting-table
 * callback, places the lapis items in two creative tabs and installs a server tick hook. On every
 * server tick the hook looks at each player's open screen handler. If that handler is an anvil or
 * grindstone holding a lapis item, it clears the output slot. isLapisToolOrArmor recognises lapis
 * items by the "lapis_" prefix that ModItems gives their registry ids. pickRandomValidEnchantment
 * and matchesType are static helpers for callers elsewhere.
 */
package com.example;

import com.example.registry.ModScreens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_3803;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LapisEnhancements implements ModInitializer {
    public static final String MOD_ID = "lapisenhancements";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Lapis Enhancements initializing!");
        // The method is empty, but calling it forces ModItems to load, so its static fields
        // register every item here during initialization.
        ModItems.registerModItems();
        ModScreens.register();
        EnchantTableUseCallback.init();

        // Add to tool creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(class_1802.field_8403, ModItems.LAPIS_PICKAXE);
            entries.addAfter(class_1802.field_8475, ModItems.LAPIS_AXE);
            entries.addAfter(class_1802.field_8699, ModItems.LAPIS_SHOVEL);
            entries.addAfter(class_1802.field_8609, ModItems.LAPIS_HOE);
        });

        // Add to combat creative tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.addAfter(class_1802.field_8371, ModItems.LAPIS_SWORD);
            entries.addAfter(class_1802.field_8743, ModItems.LAPIS_HELMET);
            entries.addAfter(class_1802.field_8523, ModItems.LAPIS_CHESTPLATE);
            entries.addAfter(class_1802.field_8396, ModItems.LAPIS_LEGGINGS);
            entries.addAfter(class_1802.field_8660, ModItems.LAPIS_BOOTS);
        });

        // Block Anvil/Grindstone for Lapis tools/armor
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            server.method_3760().method_14571().forEach(player -> {
                class_1703 handler = player.field_7512;

                // --- ANVIL LOGIC ---
                if (handler instanceof class_1706 anvil) {
                    class_1735 output = anvil.method_7611(2);

                    class_1799 base = anvil.method_7611(0).method_7677();
                    class_1799 add = anvil.method_7611(1).method_7677();

                    // Block if base is Lapis tool/armor AND something is in the add slot
                    if (isLapisToolOrArmor(base) && !add.method_7960()) {
                        output.method_53512(class_1799.field_8037);
                        anvil.method_37420();
                    }
                }

                // --- GRINDSTONE LOGIC ---
                if (handler instanceof class_3803 grind) {
                    class_1799 inputA = grind.method_7611(0).method_7677();
                    class_1799 inputB = grind.method_7611(1).method_7677();

                    // Unlike the anvil, one lapis input is enough: a lapis item in input B with
                    // input A empty still clears slot 2.
                    if (isLapisToolOrArmor(inputA) || isLapisToolOrArmor(inputB)) {
                        grind.method_7611(2).method_53512(class_1799.field_8037);
                        grind.method_37420();
                    }
                }
            });
        });
    }

    /** Helper: Returns true if stack is Lapis tool/armor */
    public static boolean isLapisToolOrArmor(class_1799 stack) {
        // Only the id path is tested, not the namespace, so any registered item whose path begins
        // with "lapis_" counts; null and empty stacks give false.
        return stack != null && !stack.method_7960() &&
                class_7923.field_41178.method_10221(stack.method_7909()).method_12832().startsWith("lapis_");
    }

    /**
     * Collects every registry entry that passes all four checks, one of which takes the stack,
     * then shuffles them and takes the first, so each candidate has an equal chance; returns null
     * when none qualifies.
     */
    public static class_1887 pickRandomValidEnchantment(class_1799 stack) {
        List<class_1887> valid = new ArrayList<>();
        for (class_1887 e : class_7923.field_41176) {
            if (e.method_25950() && e.method_8192(stack) && !e.method_8195() && !e.method_8193()) {
                valid.add(e);
            }
        }
        if (valid.isEmpty()) return null;
        Collections.shuffle(valid);
        return valid.get(0);
    }

    /**
     * Compares the runtime classes of the two stacks' items, so two different items that share a
     * class match; null on either side gives false.
     */
    public static boolean matchesType(class_1799 a, class_1799 b) {
        return a != null && b != null && a.method_7909().getClass() == b.method_7909().getClass();
    }
}
