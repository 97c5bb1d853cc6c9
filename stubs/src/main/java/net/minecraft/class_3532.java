package net.minecraft;

// Stand-in for Minecraft's MathHelper (class_3532).
public final class class_3532 {
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    public static float method_15363(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
