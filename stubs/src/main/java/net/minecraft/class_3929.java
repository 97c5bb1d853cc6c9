package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's HandledScreens (class_3929): each type's screen provider; opens handler and screen on the client.
public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <H extends class_1703, S extends class_437> void method_17542(class_3917<? extends H> type, class_3930<H, S> provider) {
        // A duplicate type silently replaces its provider here, whereas Minecraft throws.
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int syncId, class_2561 title, class_2540 buf) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        // Minecraft also logs a warning here.
        if (provider == null) return;
        T handler = type.create(syncId, client.field_1724.method_31548(), buf);
        client.field_1724.field_7512 = handler;
        client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
    }

    // HandledScreens.Provider
    public interface class_3930<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 playerInventory, class_2561 title);
    }
}
