/*
 * Client entry point that links each of the two ModScreens handler types to the screen class that
 * draws it, so opening either handler on the client shows that screen.
 */
package com.example;

import com.example.client.gui.LapisEnchantingScreen;
import com.example.client.gui.SimpleInventoryScreen;
import com.example.registry.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;

public final class LapisEnhancementsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ScreenRegistry.register(ModScreens.SIMPLE_INVENTORY, SimpleInventoryScreen::new);
        ScreenRegistry.register(ModScreens.LAPIS_ENCHANT, LapisEnchantingScreen::new);
    }
}
