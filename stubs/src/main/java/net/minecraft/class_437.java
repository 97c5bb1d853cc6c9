package net.minecraft;

// Stand-in for Minecraft's Screen (class_437); it draws nothing.
public abstract class class_437 {
    protected final class_2561 title;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.title = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        // Minecraft takes the client's shared text renderer; this stub makes a new one.
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    public class_2561 method_25440() { return title; }

    protected void method_25426() { }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }

    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    public void method_25419() { field_22787.method_1507(null); }
}
