/*
 * Registers a block-use listener that, when a player uses the main hand on one particular block,
 * opens a "Lapis Enchanting" screen backed by LapisEnchantScreenHandler. Call init once, since
 * each call registers another listener. The clicked position feeds both the opening data sent to
 * the client and the handler's world-and-position context.
 */
package com.example;

import com.example.screen.LapisEnchantScreenHandler;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3914;

public final class EnchantTableUseCallback {

    public static void init() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Only main hand, no sneaking check
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            // Any other block returns field_5811, so the use passes on to other listeners and
            // default handling.
            if (!world.method_8320(hit.method_17777()).method_27852(class_2246.field_10485)) return class_1269.field_5811;

            if (!world.field_9236) {
                // Capturing pos once makes the opening data and the menu context refer to the same
                // block.
                final class_2338 pos = hit.method_17777();
                player.method_17355(new ExtendedScreenHandlerFactory() {
                    @Override
                    public void writeScreenOpeningData(class_3222 p, class_2540 buf) {
                        buf.method_10807(pos);
                    }

                    @Override
                    public class_2561 method_5476() {
                        return class_2561.method_43470("Lapis Enchanting");
                    }

                    @Override
                    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 p) {
                        return new LapisEnchantScreenHandler(syncId, inv, class_3914.method_17392(world, pos));
                    }
                });
            }

            // Returned whether or not field_9236 is true, so the use counts as handled on both
            // sides even though only one side opens the factory.
            return class_1269.field_5812;
        });
    }
}
