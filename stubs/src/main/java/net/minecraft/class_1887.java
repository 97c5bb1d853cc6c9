package net.minecraft;

import java.util.function.Predicate;

// Stand-in for Minecraft's Enchantment (class_1887): levels, power ranges, items it fits, its exclusive group, treasure, curse.
public class class_1887 {
    private final int maxLevel, minPower, minPowerPerLevel, maxPower, maxPowerPerLevel;
    private final Predicate<class_1792> target;
    private final String group;
    private final boolean treasure, curse;

    public class_1887(int maxLevel, int minPower, int minPowerPerLevel, int maxPower, int maxPowerPerLevel,
                      Predicate<class_1792> target, String group, boolean treasure, boolean curse) {
        this.maxLevel = maxLevel;
        this.minPower = minPower;
        this.minPowerPerLevel = minPowerPerLevel;
        this.maxPower = maxPower;
        this.maxPowerPerLevel = maxPowerPerLevel;
        this.target = target;
        this.group = group;
        this.treasure = treasure;
        this.curse = curse;
    }

    // all enchantments here may be rolled, as in vanilla
    public boolean method_25950() { return true; }

    public boolean method_8192(class_1799 stack) { return target.test(stack.method_7909()); }

    public boolean method_8195() { return curse; }

    public boolean method_8193() { return treasure; }

    public int method_8187() { return 1; }

    public int method_8183() { return maxLevel; }

    public int method_8182(int level) { return minPower + (level - 1) * minPowerPerLevel; }

    public int method_20742(int level) { return maxPower + (level - 1) * maxPowerPerLevel; }

    public boolean method_8188(class_1887 other) { return this != other && (group == null || !group.equals(other.group)); }

    public String method_8184() {
        class_2960 id = class_7923.field_41176.method_10221(this);
        return "enchantment." + id.namespace() + "." + id.method_12832();
    }

    @Override
    public String toString() { return class_7923.field_41176.method_10221(this).method_12832(); }
}
