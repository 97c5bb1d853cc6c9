package net.minecraft;

// Stand-in for Minecraft's Item (class_1792): its stack size and durability.
public class class_1792 implements class_1935 {
    private final int maxCount, maxDamage;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
    }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    @Override
    public class_1792 method_8389() { return this; }

    // Item.Settings
    public static class class_1793 {
        private int maxCount = 64, maxDamage;

        public class_1793 method_7895(int damage) {
            maxDamage = damage;
            maxCount = 1;
            return this;
        }
    }
}
