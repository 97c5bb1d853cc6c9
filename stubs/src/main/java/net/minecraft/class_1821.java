package net.minecraft;

// Stand-in for Minecraft's ShovelItem (class_1821).
public class class_1821 extends class_1766 {
    public class_1821(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) { super(material, settings); }
}
