package net.minecraft;

// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): sends a button click to the server's handler.
public class class_636 {
    private final class_3222 serverPlayer;

    public class_636(class_3222 serverPlayer) { this.serverPlayer = serverPlayer; }

    public void method_2900(int syncId, int buttonId) {
        class_1703 handler = serverPlayer.field_7512;
        if (handler != null && handler.field_7763 == syncId && handler.method_7597(serverPlayer)
                && handler.method_7604(serverPlayer, buttonId)) handler.method_37420();
    }
}
