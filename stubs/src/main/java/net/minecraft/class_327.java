package net.minecraft;

// Stand-in for Minecraft's TextRenderer (class_327); it draws nothing.
public class class_327 {
}
