// Stand-in for the game's ItemGroup (creative tab): its entries are built by the listeners of its key when the host
// fills the tab.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 name;

    private class_1761(Supplier<class_1799> icon, class_2561 name) {
        this.icon = icon;
        this.name = name;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public class_2561 getDisplayName() {
        return name;
    }

    /** Builds the tab's entries, as the host does when the creative inventory opens. */
    @SuppressWarnings("unchecked")
    public List<class_1799> buildEntries() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        class_5321<class_1761> key = new class_5321<>(class_7923.field_44687.method_46765().id(), class_7923.field_44687.method_10221(this));
        Event<ItemGroupEvents.ModifyEntries> event = ItemGroupEvents.modifyEntriesEvent(key);
        event.listeners().forEach(l -> l.modifyEntries(entries));
        return entries.stacks();
    }

    public static final class Builder {
        private Supplier<class_1799> icon;
        private class_2561 name;

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, name);
        }
    }
}
