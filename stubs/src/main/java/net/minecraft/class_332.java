package net.minecraft;

import java.util.List;

// Stand-in for Minecraft's DrawContext (class_332); the renderer is not rebuilt, so drawing does nothing.
public class class_332 {
    private final class_4587 matrices = new class_4587();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) { return x; }

    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) { }

    public class_4587 method_51448() { return matrices; }
}
