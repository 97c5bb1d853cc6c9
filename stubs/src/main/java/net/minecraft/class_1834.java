package net.minecraft;

// Stand-in for Minecraft's ToolMaterials (class_1834): iron's figures.
public enum class_1834 implements class_1832 {
    /**
     * Only iron, unlike Minecraft's enum of every vanilla tool material.
     */
    field_8923(2, 250, 6.0f, 2.0f, 14);

    private final int level, durability, enchantability;
    private final float speed, damage;

    class_1834(int level, int durability, float speed, float damage, int enchantability) {
        this.level = level;
        this.durability = durability;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
    }

    public int method_8025() { return durability; }

    public float method_8027() { return speed; }

    public float method_8028() { return damage; }

    public int method_8024() { return level; }

    public int method_8026() { return enchantability; }

    public class_1856 method_8023() { return class_1856.method_8091(class_1802.field_8620); }
}
