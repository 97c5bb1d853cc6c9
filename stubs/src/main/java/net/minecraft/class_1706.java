package net.minecraft;

// Stand-in for Minecraft's AnvilScreenHandler (class_1706).
public class class_1706 extends class_4861 {
    /**
     * playerInventory is ignored here; the real handler adds its slots.
     */
    public class_1706(int syncId, class_1661 playerInventory) { super(syncId); }
}
