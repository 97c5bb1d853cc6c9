package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens screens on its client and keeps them in sync; disconnects.
public class class_3222 extends class_1657 {
    private int syncId;
    public class_310 client;
    private boolean disconnected;

    public class_3222(MinecraftServer server, UUID uuid) {
        super(server.world, uuid);
        server.method_3760().method_14571().add(this);
    }

    public void method_14231() { disconnected = true; }

    public boolean method_14239() { return disconnected; }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        // Unlike ServerPlayerEntity, the handler already open is not closed before the new one
        // takes its place.
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        if (client != null) {
            class_2540 buf = new class_2540();
            if (factory instanceof ExtendedScreenHandlerFactory extended) extended.writeScreenOpeningData(this, buf);
            class_3929.method_17541(handler.type, client, syncId, factory.method_5476(), buf);
            handler.syncHandler = () -> client.sync(handler);
        }
        handler.method_37420();
        return OptionalInt.of(syncId);
    }
}
