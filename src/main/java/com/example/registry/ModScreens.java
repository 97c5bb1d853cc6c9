/*
 * Creates the two screen handler types under the mod's id and keeps them in static fields. The
 * fields stay null until register runs, so register must come before any LapisEnchantScreenHandler
 * is built, because its constructor hands LAPIS_ENCHANT to its base class.
 */
package com.example.registry;

import com.example.LapisEnhancements;
import com.example.screen.LapisEnchantScreenHandler;
import com.example.screen.SimpleInventoryScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**  All ScreenHandler registrations in one place. */
public final class ModScreens {

    /* public static typed references */
    public static class_3917<SimpleInventoryScreenHandler> SIMPLE_INVENTORY;
    public static class_3917<LapisEnchantScreenHandler>   LAPIS_ENCHANT;

    private ModScreens() {}           // util class

    public static void register() {

        /* simple_inventory — no extra data */
        SIMPLE_INVENTORY = ScreenHandlerRegistry.registerSimple(
                new class_2960(LapisEnhancements.MOD_ID, "simple_inventory"),
                SimpleInventoryScreenHandler::new);

        /* lapis_enchanting — needs BlockPos for context */
        LAPIS_ENCHANT = ScreenHandlerRegistry.registerExtended(
                new class_2960(LapisEnhancements.MOD_ID, "lapis_enchanting"),
                (syncId, inv, buf) -> {
                    // The block position is the only value read from the buffer, so whoever opens
                    // this screen must write exactly one position.
                    class_2338 pos = buf.method_10811();
                    // The context pairs that position with the opening player's own world, which
                    // is what computeBookshelves later scans around.
                    class_3914 ctx =
                            class_3914.method_17392(inv.field_7546.method_37908(), pos);
                    return new LapisEnchantScreenHandler(syncId, inv, ctx);
                });
    }
}
