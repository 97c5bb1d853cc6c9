package net.minecraft;

// Stand-in for Minecraft's GrindstoneScreenHandler (class_3803): two inputs and an output, laid out as class_4861's.
public class class_3803 extends class_4861 {
    public class_3803(int syncId, class_1661 playerInventory) { super(syncId); }
}
