package net.minecraft;

// Stand-in for Minecraft's Registries (class_7923).
public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1887> field_41176 = new class_2378<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();

    static {
        // as in Minecraft's bootstrap, vanilla enchantments are registered first
        try {
            Class.forName("net.minecraft.class_1893");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
