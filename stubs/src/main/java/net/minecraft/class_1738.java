package net.minecraft;

// Stand-in for Minecraft's ArmorItem (class_1738): a piece of armor of one type, as durable as its material makes it.
public class class_1738 extends class_1792 {
    private final class_1741 material;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings.method_7895(material.method_48402(type)));
        this.material = material;
    }

    public class_1741 method_7686() { return material; }

    // ArmorItem.Type
    public enum class_8051 { field_41934, field_41935, field_41936, field_41937 }
}
