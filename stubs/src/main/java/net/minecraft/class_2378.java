package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's Registry (class_2378): maps ids to entries, in the order they were registered.
public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) { return ids.get(entry); }

    /**
     * Unknown ids give null here; Minecraft's defaulted item registry gives air instead.
     */
    public T method_10223(class_2960 id) { return byId.get(id); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
