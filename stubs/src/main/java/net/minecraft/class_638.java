package net.minecraft;

// Stand-in for Minecraft's ClientWorld (class_638): the server world's blocks and time, as the server sends them.
public class class_638 extends class_1937 {
    private final class_1937 server;

    public class_638(class_1937 server) {
        super(true, null, server.blocks());
        this.server = server;
    }

    @Override
    public long method_8510() { return server.method_8510(); }
}
