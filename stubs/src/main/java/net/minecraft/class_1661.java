package net.minecraft;

// Stand-in for Minecraft's PlayerInventory (class_1661): the player's 36 slots, 0-8 the hotbar.
public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        // PlayerInventory also has armor and offhand slots, 41 in all.
        super(36);
        this.field_7546 = player;
    }

    // tops up the same item, then fills empty slots; true when all went in
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < method_5439() && !stack.method_7960(); i++) {
                class_1799 held = method_5438(i);
                if (pass == 0 && class_1799.method_31577(held, stack)) {
                    int n = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    held.method_7933(n);
                    stack.method_7934(n);
                } else if (pass == 1 && held.method_7960()) {
                    method_5447(i, stack.method_7971(stack.method_7947()));
                }
            }
        }
        return stack.method_7960();
    }
}
