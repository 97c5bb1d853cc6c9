/*
 * Screen for SimpleInventoryScreenHandler that draws the enchanting table texture as a plain 176
 * by 166 panel, with no text over it.
 */
package com.example.client.gui;

import com.example.screen.SimpleInventoryScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public final class SimpleInventoryScreen extends class_465<SimpleInventoryScreenHandler> {
    private static final class_2960 BG_TEXTURE =
            new class_2960("minecraft", "textures/gui/container/enchanting_table.png");

    public SimpleInventoryScreen(SimpleInventoryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // method_2389 copies a region of exactly these sizes from the texture, so they set both
        // the panel size and the part of the texture shown.
        this.field_2792 = 176;
        this.field_2779 = 166;
        this.field_25268 = -1000; // hide title
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        ctx.method_25302(BG_TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    /**
     * Left empty so nothing is drawn on top of the background.
     */
    @Override
    protected void method_2388(class_332 ctx, int mouseX, int mouseY) {
        // No text on top
    }
}
