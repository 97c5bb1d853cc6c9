package net.minecraft;

// Stand-in for Minecraft's EntityModelLayers (class_5602).
public final class class_5602 {
    public static final class_5601 field_27685 = new class_5601(new class_2960("minecraft", "book"), "main");
}
