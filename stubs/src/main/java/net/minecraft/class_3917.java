package net.minecraft;

// Stand-in for Minecraft's ScreenHandlerType (class_3917): builds the client's handler from the server's opening data.
public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory) { this.factory = factory; }

    public T create(int syncId, class_1661 playerInventory, class_2540 buf) { return factory.create(syncId, playerInventory, buf); }

    // ScreenHandlerType.Factory
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory, class_2540 buf);
    }
}
