package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

// Stand-in for Fabric Loader: as java agent, adds the mixin configs of each fabric.mod.json and hands game classes
// to the Mixin transformer; start() runs the main, then the client entrypoints, once.
public final class Loader {
    private static boolean started;

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            for (JsonElement config : array(mod, "mixins")) Mixins.addConfiguration(config.getAsString());
        }
        MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ go through Mixin here; Fabric's Knot class
                // loader offers every class it loads, mod classes included.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM would swallow it
                    return null;
                }
            }
        });
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        List<JsonObject> mods = mods();
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : array(mod.getAsJsonObject("entrypoints"), kind)) {
                    // Entries must be plain class names with a public no-argument constructor, and
                    // client ones always run; Fabric also accepts object entries and member
                    // references, and runs client entrypoints only on the client.
                    Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    private static JsonArray array(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }
}
