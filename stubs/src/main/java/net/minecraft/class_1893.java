package net.minecraft;

import java.util.function.Predicate;

// Stand-in for Minecraft's Enchantments (class_1893): a few vanilla enchantments with their vanilla rules.
public final class class_1893 {
    private static final Predicate<class_1792> ARMOR = item -> item instanceof class_1738;
    private static final Predicate<class_1792> WEAPON = item -> item instanceof class_1829 || item instanceof class_1743;
    private static final Predicate<class_1792> DIGGER = item -> item instanceof class_1766;
    private static final Predicate<class_1792> BREAKABLE = item -> item.method_7841() > 0;

    public static final class_1887 field_9111 = register("protection", new class_1887(4, 1, 11, 12, 11, ARMOR, "protection", false, false));
    public static final class_1887 field_9118 = register("sharpness", new class_1887(5, 1, 11, 21, 11, WEAPON, "damage", false, false));
    public static final class_1887 field_9123 = register("smite", new class_1887(5, 5, 8, 25, 8, WEAPON, "damage", false, false));
    public static final class_1887 field_9131 = register("efficiency", new class_1887(5, 1, 10, 61, 10, DIGGER, null, false, false));
    public static final class_1887 field_9119 = register("unbreaking", new class_1887(3, 5, 8, 61, 10, BREAKABLE, null, false, false));
    public static final class_1887 field_9101 = register("mending", new class_1887(1, 25, 25, 75, 25, BREAKABLE, null, true, false));
    /**
     * The vanishing curse fits only damageable items here, while vanilla's target also takes
     * vanishable items such as compasses and carved pumpkins.
     */
    public static final class_1887 field_9109 = register("vanishing_curse", new class_1887(1, 25, 0, 50, 0, BREAKABLE, null, true, true));

    private static class_1887 register(String path, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", path), enchantment);
    }
}
