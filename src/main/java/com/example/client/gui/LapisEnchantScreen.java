/*
 * Enchantment-style screen that keeps the base screen's behaviour and only replaces how its
 * background is drawn.
 */
package com.example.client.gui;

import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_486;

public final class LapisEnchantScreen extends class_486 {
    private static final class_2960 BG = new class_2960("minecraft", "textures/gui/container/enchanting_table.png");

    public LapisEnchantScreen(class_1718 handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        // Copies the enchanting table texture from its top-left corner to the screen origin
        // field_2776/field_2800, with field_2792 by field_2779 as the size.
        ctx.method_25302(BG, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
