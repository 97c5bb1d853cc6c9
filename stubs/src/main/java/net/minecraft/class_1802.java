/*
 * Only these items, unlike Minecraft's full Items list.
 */
package net.minecraft;

// Stand-in for Minecraft's Items (class_1802): the vanilla items that the mod and the host use.
public final class class_1802 {
    /**
     * Minecraft makes air a block item; here it is a plain item.
     */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8529 = register("book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, 3, -2.4f, new class_1792.class_1793()));
    /**
     * Shovel, axe and hoe stubs ignore these damage and speed figures; Minecraft applies them.
     */
    public static final class_1792 field_8699 = register("iron_shovel", new class_1821(class_1834.field_8923, 1.5f, -3.0f, new class_1792.class_1793()));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, 1, -2.8f, new class_1792.class_1793()));
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, 6.0f, -3.1f, new class_1792.class_1793()));
    public static final class_1792 field_8609 = register("iron_hoe", new class_1794(class_1834.field_8923, -2, -1.0f, new class_1792.class_1793()));
    public static final class_1792 field_8743 = register("iron_helmet", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41934, new class_1792.class_1793()));
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 field_8396 = register("iron_leggings", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41936, new class_1792.class_1793()));
    public static final class_1792 field_8660 = register("iron_boots", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41937, new class_1792.class_1793()));

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), item);
    }
}
