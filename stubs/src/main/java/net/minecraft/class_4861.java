package net.minecraft;

// Stand-in for Minecraft's ForgingScreenHandler (class_4861): inputs in slots 0 and 1, output in 2 (not worked out here).
public abstract class class_4861 extends class_1703 {
    protected class_4861(int syncId) {
        super(null, syncId);
        class_1277 slots = new class_1277(3);
        for (int i = 0; i < 3; i++) method_7621(new class_1735(slots, i, 27 + i * 49, 47));
    }

    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }

    /**
     * Always true, unlike Minecraft's block and distance check.
     */
    public boolean method_7597(class_1657 player) { return true; }
}
