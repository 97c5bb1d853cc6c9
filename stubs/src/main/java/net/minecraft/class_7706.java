package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

// Stand-in for Minecraft's ItemGroups (class_7706): tools and combat tabs, built from iron items and Fabric API's event.
public final class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "tools_and_utilities");
    public static final class_2960 field_40202 = new class_2960("minecraft", "combat");

    public static List<class_1799> build(class_2960 tab) {
        List<class_1799> entries = new ArrayList<>();
        // A short fixed list, unlike Minecraft's full tabs; any tab but tools gets the combat
        // items.
        List<class_1792> items = tab.equals(field_41060)
                ? List.of(class_1802.field_8699, class_1802.field_8403, class_1802.field_8475, class_1802.field_8609)
                : List.of(class_1802.field_8371, class_1802.field_8475, class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660);
        items.forEach(item -> entries.add(new class_1799(item)));
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(new FabricItemGroupEntries(entries));
        return entries;
    }
}
