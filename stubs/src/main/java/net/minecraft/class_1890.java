package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's EnchantmentHelper (class_1890): reads and replaces a stack's enchantments.
public final class class_1890 {
    public static Map<class_1887, Integer> method_8222(class_1799 stack) { return new LinkedHashMap<>(stack.enchantments); }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        stack.enchantments.clear();
        stack.enchantments.putAll(enchantments);
    }
}
