package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

// Replacement for Fabric API's FabricItemGroupEntries: a tab's stacks, in order.
public class FabricItemGroupEntries {
    private final List<class_1799> entries;

    public FabricItemGroupEntries(List<class_1799> entries) { this.entries = entries; }

    // puts the items after the last stack of the given item, else at the end
    public void addAfter(class_1935 after, class_1935... newEntries) {
        int at = entries.size();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).method_31574(after.method_8389())) at = i + 1;
        }
        for (class_1935 entry : newEntries) entries.add(at++, new class_1799(entry));
    }
}
