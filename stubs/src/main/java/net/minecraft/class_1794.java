package net.minecraft;

// Stand-in for Minecraft's HoeItem (class_1794).
public class class_1794 extends class_1766 {
    public class_1794(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) { super(material, settings); }
}
