package net.minecraft;

// Stand-in for Minecraft's Blocks (class_2246): the blocks that the mod and the host use.
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10485 = new class_2248();
    public static final class_2248 field_10504 = new class_2248();
}
