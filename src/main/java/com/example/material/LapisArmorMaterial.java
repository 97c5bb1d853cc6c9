/*
 * Builds an armor material whose numbers come from the iron material held in IRON. The per-type
 * value from method_48402 drops by 30 and the one from method_48403 drops by 1, both floored at 0.
 * The results of method_7699, method_7698, method_7700 and method_24355 pass through from iron
 * unchanged.
 */
package com.example.material;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;

public class LapisArmorMaterial implements class_1741 {
    // Values are derived from iron armor
    private static final class_1741 IRON = class_1740.field_7892;

    @Override
    public int method_48402(class_1738.class_8051 type) {
        // An iron value of 25 for a type gives 0 here, not -5.
        return Math.max(0, IRON.method_48402(type) - 30);
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return Math.max(0, IRON.method_48403(type) - 1);
    }

    @Override
    public int method_7699() {
        return IRON.method_7699();
    }

    @Override
    public class_3414 method_7698() {
        return IRON.method_7698();
    }

    public class_1856 method_7695() {
        return class_1856.method_8091(class_1802.field_8759);
    }

    public String method_7694() {
        return "lapis";
    }

    @Override
    public float method_7700() {
        return IRON.method_7700();
    }

    @Override
    public float method_24355() {
        return IRON.method_24355();
    }
}
