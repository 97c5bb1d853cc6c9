package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's ScreenHandler (class_1703): the slots and properties of an open screen.
public abstract class class_1703 {
    public final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final List<class_3913> properties = new ArrayList<>();
    // sends the slots and properties to the player's client, when one is connected
    public Runnable syncHandler = () -> { };

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    protected void method_17360(class_3913 properties) { this.properties.add(properties); }

    // moves the stack into slots start..end-1: onto the same item first, then into empty slots
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = start; k < end && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? start + end - 1 - k : k);
                class_1799 held = slot.method_7677();
                int room = Math.min(slot.method_7675(), stack.method_7914()) - held.method_7947();
                if (pass == 0 && class_1799.method_31577(held, stack) && room > 0) {
                    int n = Math.min(room, stack.method_7947());
                    held.method_7933(n);
                    stack.method_7934(n);
                    slot.method_7668();
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    // The loop goes on to further empty slots; ScreenHandler stops after filling
                    // one.
                    slot.method_53512(stack.method_7971(room));
                } else {
                    continue;
                }
                moved = true;
            }
        }
        return moved;
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    // the block still stands there (no player positions are kept to measure the distance)
    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        boolean[] usable = {true};
        context.method_17393((world, pos) -> usable[0] = world.method_8320(pos).method_27852(block));
        return usable[0];
    }

    public boolean method_7604(class_1657 player, int id) { return false; }

    public void method_7595(class_1657 player) { }

    /**
     * Empty here, unlike ScreenHandler, whose onContentChanged sends content updates.
     */
    public void method_7609(class_1263 inventory) { }

    public void method_37420() { syncHandler.run(); }
}
