package net.minecraft;

// Stand-in for Minecraft's MinecraftClient (class_310): one client joined to a server player, mirroring its world and handler.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void join(class_3222 serverPlayer) {
        field_1687 = new class_638(serverPlayer.method_37908());
        field_1724 = new class_746(field_1687, serverPlayer.method_5667());
        field_1761 = new class_636(serverPlayer);
        field_1755 = null;
        serverPlayer.client = this;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Screens get a fixed 427 by 240 size here, where MinecraftClient.setScreen uses the
        // window's scaled width and height, and the old screen is not told it was removed.
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    // what the server's handler sends: each slot that differs, then its properties (as 16-bit values)
    public void sync(class_1703 server) {
        class_1703 handler = field_1724.field_7512;
        if (handler == null || handler.field_7763 != server.field_7763) return;
        for (int i = 0; i < server.field_7761.size(); i++) {
            class_1799 stack = server.method_7611(i).method_7677();
            if (!class_1799.method_7973(stack, handler.method_7611(i).method_7677())) handler.method_7611(i).method_53512(stack.method_7972());
        }
        for (int p = 0; p < server.properties.size(); p++) {
            for (int i = 0; i < server.properties.get(p).method_17389(); i++) {
                handler.properties.get(p).method_17391(i, (short) server.properties.get(p).method_17390(i));
            }
        }
    }

    public class_5599 method_31974() { return new class_5599(); }

    public class_4599 method_22940() { return new class_4599(); }
}
