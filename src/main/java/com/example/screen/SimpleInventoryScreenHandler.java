package com.example.screen;

import com.example.registry.ModScreens;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/** Two slots over the enchanting table's background, and the player's inventory. */
public class SimpleInventoryScreenHandler extends class_1703 {
    /**
     * Closing empties both slots, so their items must be handed back or dropped by then.
     */
    public final class_1277 inventory = new class_1277(2);

    public SimpleInventoryScreenHandler(int syncId, class_1661 inv) {
        super(ModScreens.SIMPLE_INVENTORY, syncId);
        // Slots 0 and 1 come first and the player's slots follow from 2 (2 + 27 + 9 = 38).
        // Shift-click depends on this order.
        this.method_7621(new class_1735(inventory, 0, 15, 47));
        this.method_7621(new class_1735(inventory, 1, 35, 47));
        // Main inventory, indices 9 to 35. For example, i = 1, j = 0 is index 18 at (8, 102).
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.method_7621(new class_1735(inv, j + i*9 + 9, 8 + j*18, 84 + i*18));
        for (int k = 0; k < 9; ++k)
            this.method_7621(new class_1735(inv, k, 8 + k*18, 142));
    }

    // Shift-click: the two slots go to the player's inventory, the player's items to the two slots
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        // An index below 2 is one of the two slots, and its stack goes to slots 2 to the end. Any
        // other stack goes into slots 0 and 1. The stack changes in place, so copy keeps the old
        // contents.
        boolean moved = index < 2 ? this.method_7616(stack, 2, this.field_7761.size(), true) : this.method_7616(stack, 0, 2, false);
        if (!moved) return class_1799.field_8037;
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return copy;
    }

    public boolean method_7597(class_1657 player) { return true; }

    // Closing gives both slots back to the player (drops what doesn't fit, or all once the player left)
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < 2; i++) {
            class_1799 stack = inventory.method_5438(i);
            // For a player that left, the || stops before the insert, so the stack is dropped
            // whole.
            if (!stack.method_7960() && (player instanceof class_3222 sp && sp.method_14239() || !player.method_31548().method_7394(stack)))
                player.method_7328(stack, false);
            // Cleared on every close, so a second close hands nothing out twice.
            inventory.method_5447(i, class_1799.field_8037);
        }
    }
}
