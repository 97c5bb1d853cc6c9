package net.minecraft;

// Stand-in for Minecraft's RenderLayer (class_1921): a layer names its texture.
public record class_1921(class_2960 texture) {
    public static class_1921 method_23576(class_2960 texture) { return new class_1921(texture); }
}
