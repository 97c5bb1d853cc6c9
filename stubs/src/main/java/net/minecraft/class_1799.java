package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and the enchantments on it.
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7933(int amount) { count += amount; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7914() { return method_7909().method_7882(); }

    /**
     * Adding an enchantment the stack already has replaces its level here, where
     * ItemStack.addEnchantment appends another entry to its NBT list.
     */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    // takes up to amount off this stack into a new one
    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, method_7947());
        method_7934(part.count);
        return part;
    }

    // same item and enchantments: the two may stack
    public static boolean method_31577(class_1799 a, class_1799 b) {
        // Only the enchantment maps are compared, where ItemStack.canCombine compares all of the
        // two stacks' NBT.
        return !a.method_7960() && a.item == b.item && a.enchantments.equals(b.enchantments);
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7960() ? b.method_7960() : a.count == b.count && method_31577(a, b);
    }

    @Override
    public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()) + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
