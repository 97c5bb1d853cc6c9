package net.minecraft;

// Stand-in for Minecraft's BookModel (class_557); it draws nothing.
public class class_557 {
    public class_557(class_630 root) { }

    public void method_17073(float pageTurnAmount, float leftFlipAmount, float rightFlipAmount, float pageTurnSpeed) { }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) { }
}
