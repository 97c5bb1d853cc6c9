package net.minecraft;

// Stand-in for Minecraft's ModelPart (class_630); it draws nothing.
public class class_630 {
}
