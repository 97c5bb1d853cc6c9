package net.minecraft;

// Stand-in for Minecraft's ArmorMaterials (class_1740): iron's figures, by armor type (helmet, chestplate, leggings, boots).
public enum class_1740 implements class_1741 {
    /**
     * Only iron, unlike Minecraft's enum of every vanilla armor material.
     */
    field_7892;

    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private static final int[] PROTECTION = {2, 6, 5, 2};
    private static final class_3414 EQUIP_SOUND = new class_3414(new class_2960("minecraft", "item.armor.equip_iron"));

    public int method_48402(class_1738.class_8051 type) { return 15 * BASE_DURABILITY[type.ordinal()]; }

    public int method_48403(class_1738.class_8051 type) { return PROTECTION[type.ordinal()]; }

    public int method_7699() { return 9; }

    public class_3414 method_7698() { return EQUIP_SOUND; }

    public class_1856 method_7695() { return class_1856.method_8091(class_1802.field_8620); }

    public String method_7694() { return "iron"; }

    public float method_7700() { return 0; }

    public float method_24355() { return 0; }
}
