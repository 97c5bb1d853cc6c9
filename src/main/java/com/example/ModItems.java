/*
 * Creates and registers the mod's nine lapis weapons, tools and armor pieces as static fields.
 * Each is registered under the mod id with a path starting "lapis_", which LapisEnhancements later
 * uses to recognise them. Registration happens as the class's static initializers run, and the
 * empty registerModItems call triggers that.
 */
package com.example;

import com.example.material.LapisArmorMaterial;
import com.example.material.LapisToolMaterial;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The materials are declared above the items because static fields initialise in textual
     * order; if they were moved below, the item constructors would receive null.
     */
    private static final LapisToolMaterial LAPIS_TOOL_MATERIAL = new LapisToolMaterial();
    private static final LapisArmorMaterial LAPIS_ARMOR_MATERIAL = new LapisArmorMaterial();
    // Weapons
    public static final class_1792 LAPIS_SWORD = register("lapis_sword", new class_1829(LAPIS_TOOL_MATERIAL, 3, -2.5f, new class_1792.class_1793()));
    public static final class_1792 LAPIS_AXE = register("lapis_axe", new class_1743(LAPIS_TOOL_MATERIAL, 6.0f, -3.2f, new class_1792.class_1793()));

    // Tools
    public static final class_1792 LAPIS_PICKAXE = register("lapis_pickaxe", new class_1810(LAPIS_TOOL_MATERIAL, 1, -2.9f, new class_1792.class_1793()));
    public static final class_1792 LAPIS_SHOVEL = register("lapis_shovel", new class_1821(LAPIS_TOOL_MATERIAL, 1.5f, -3.1f, new class_1792.class_1793()));
    public static final class_1792 LAPIS_HOE = register("lapis_hoe", new class_1794(LAPIS_TOOL_MATERIAL, -1, -1.1f, new class_1792.class_1793()));

    // Armor
    public static final class_1792 LAPIS_HELMET = register("lapis_helmet", new class_1738(LAPIS_ARMOR_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793()));
    public static final class_1792 LAPIS_CHESTPLATE = register("lapis_chestplate", new class_1738(LAPIS_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 LAPIS_LEGGINGS = register("lapis_leggings", new class_1738(LAPIS_ARMOR_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793()));
    public static final class_1792 LAPIS_BOOTS = register("lapis_boots", new class_1738(LAPIS_ARMOR_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793()));

    public static void registerModItems() {}

    private static class_1792 register(String name, class_1792 item) {
        // Each id pairs the mod id with the given name, and the item that method_10230 returns is
        // what the public field stores.
        return class_2378.method_10230(class_7923.field_41178, new class_2960(LapisEnhancements.MOD_ID, name), item);
    }
}
