package net.minecraft;

// Stand-in for Minecraft's CraftingScreenHandler (class_1714): slot 0 the result (set by the crafter), then the 3x3 grid.
public class class_1714 extends class_1703 {
    private final class_1657 field_7797;
    public final class_1277 input = new class_1277(9);

    public class_1714(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        this.field_7797 = playerInventory.field_7546;
        method_7621(new class_1735(new class_1277(1), 0, 124, 35));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(input, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
    }

    /**
     * Empty here; CraftingScreenHandler recomputes its result on each change.
     */
    @Override
    public void method_7609(class_1263 inventory) { }

    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }

    public boolean method_7597(class_1657 player) { return true; }
}
