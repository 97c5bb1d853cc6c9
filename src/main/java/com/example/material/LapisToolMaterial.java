/*
 * Builds a tool material by reading the iron material in IRON and lowering each of its numbers,
 * with a minimum per value so no result drops below a fixed floor. method_8023 answers with the
 * plain lapis item as its ingredient.
 */
package com.example.material;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1856;

public class LapisToolMaterial implements class_1832 {
    private static final class_1832 IRON = class_1834.field_8923;

    @Override
    public int method_8025() {
        // This is lowered by 30 but floored at 1 rather than 0, so an iron value of 20 yields 1.
        return Math.max(1, IRON.method_8025() - 30);
    }

    @Override
    public float method_8027() {
        // Lapis mining speed: iron - 1, minimum 0.1
        float speed = IRON.method_8027() - 1f;
        return speed < 0.1f ? 0.1f : speed;
    }

    @Override
    public float method_8028() {
        // Lapis attack damage: iron - 1, minimum 0
        float dmg = IRON.method_8028() - 1f;
        return dmg < 0 ? 0 : dmg;
    }

    @Override
    public int method_8024() {
        // Lapis tool level: iron - 1
        int level = IRON.method_8024() - 1;
        return level < 0 ? 0 : level;
    }

    @Override
    public int method_8026() {
        // Lapis enchantability: iron - 1
        int ench = IRON.method_8026() - 1;
        return ench < 1 ? 1 : ench;
    }

    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8759);
    }
}
