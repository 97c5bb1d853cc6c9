package net.minecraft;

import java.util.ArrayDeque;

// Stand-in for Minecraft's PacketByteBuf (class_2540): what is written is read back in the same order.
public class class_2540 {
    private final ArrayDeque<class_2338> data = new ArrayDeque<>();

    public class_2540 method_10807(class_2338 pos) {
        data.add(pos);
        return this;
    }

    public class_2338 method_10811() { return data.remove(); }
}
