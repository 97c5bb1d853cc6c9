package net.minecraft;

// Stand-in for Minecraft's EnchantmentScreenHandler (class_1718).
public class class_1718 extends class_1703 {
    public class_1718(int syncId, class_1661 playerInventory) { super(null, syncId); }

    /**
     * Moves nothing, unlike Minecraft's shift-click transfer.
     */
    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }

    public boolean method_7597(class_1657 player) { return true; }
}
