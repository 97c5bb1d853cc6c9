/*
 * Hooks the end of class_1714's method_7609. When the player's world reports method_8608 false,
 * the stack in slot 0 is checked with LapisEnhancements.isLapisToolOrArmor. If it qualifies, its
 * enchantments are replaced by a single one from LapisEnhancements.pickRandomValidEnchantment at
 * level 1.
 */
package com.example.mixin;

import com.example.LapisEnhancements;

import java.util.Collections;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingHandlerMixin {
    @Shadow private class_1657 field_7797;

    @Inject(method = "method_7609", at = @At("RETURN"))
    private void lapis$afterCraft(class_1263 inv, CallbackInfo ci) {
        if (this.field_7797.method_37908().method_8608()) return;

        // The slot 0 stack is edited in place, so the changes show in that slot without setting it
        // again.
        class_1799 result = ((class_1714)(Object)this)
                .method_7611(0).method_7677();

        // Only proceed if it was actually a Lapis tool or armor
        if (!result.method_7960() && LapisEnhancements.isLapisToolOrArmor(result)) {
            // Clear any existing enchantments
            class_1890.method_8214(Collections.emptyMap(), result);

            // Pick a random valid enchantment
            class_1887 e = LapisEnhancements.pickRandomValidEnchantment(result);

            // Add the enchantment with level=1
            if (e != null) {
                // When no enchantment is picked, the item is left with none at all, because its
                // enchantments were cleared first.
                result.method_7978(e, 1);
            }
        }
    }
}
