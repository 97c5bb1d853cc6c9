package net.minecraft;

// Stand-in for Minecraft's MiningToolItem (class_1766).
public class class_1766 extends class_1831 {
    public class_1766(class_1832 material, class_1793 settings) { super(material, settings); }
}
