package net.minecraft;

// Stand-in for Minecraft's EntityModelLoader (class_5599); models are not loaded, as nothing is drawn.
public class class_5599 {
    /**
     * Ignores the layer; Minecraft throws for unknown layers.
     */
    public class_630 method_32072(class_5601 layer) { return new class_630(); }
}
