package net.minecraft;

import org.joml.Quaternionf;

// Stand-in for Minecraft's MatrixStack (class_4587); with nothing drawn, its transforms are not kept.
public class class_4587 {
    public void method_22903() { }

    public void method_22909() { }

    public void method_46416(float x, float y, float z) { }

    public void method_22905(float x, float y, float z) { }

    public void method_22907(Quaternionf rotation) { }
}
