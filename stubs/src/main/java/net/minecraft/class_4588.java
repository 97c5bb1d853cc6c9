package net.minecraft;

// Stand-in for Minecraft's VertexConsumer (class_4588).
public interface class_4588 {
}
