package net.minecraft;

// Stand-in for Minecraft's EnchantmentScreen (class_486).
public class class_486 extends class_465<class_1718> {
    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }

    /**
     * Draws no background, unlike Minecraft.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) { }
}
