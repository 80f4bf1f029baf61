package com.gallenix.mod.jeanmod.village;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.inventory.ModMenus;

import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * The record book menu.
 */
public class VillageMenu extends class_1703 {
    /**
     * Page size shared with VillageScreen, which lays out exactly this many rows per page.
     */
    public static final int ENTRIES_PER_PAGE = 6;

    /**
     * Upper bound on the number of entries sent to the client when the book is opened.
     */
    private static final int MAX_SYNC_ENTRIES = 1024;

    /**
     * Fixed when the menu is built. Deletes and renames made in the screen do not change it.
     */
    private final List<VillageEntry> villages;

    /**
     * Builds the menu from the synced village snapshot.
     */
    public VillageMenu(int windowId, class_1661 inventory, VillageMenuData data) {
        super(ModMenus.VILLAGE_MENU, windowId);
        this.villages = data.villages();
    }

    public List<VillageEntry> villages() {
        return villages;
    }

    /**
     * Server side: opens the record book with a fixed snapshot of {@code villages}.
     */
    public static void open(class_3222 player, List<VillageEntry> villages) {
        // Capped at 1024 to match the clamp in VillageMenuData.readVillages. The copy means later
        // changes to the caller's list do not reach what is sent or held by the server menu.
        List<VillageEntry> snapshot = villages.size() > MAX_SYNC_ENTRIES
                ? List.copyOf(villages.subList(0, MAX_SYNC_ENTRIES))
                : List.copyOf(villages);
        player.method_17355(new ExtendedScreenHandlerFactory<VillageMenuData>() {
            @Override
            public VillageMenuData getScreenOpeningData(class_3222 player) {
                return new VillageMenuData(snapshot);
            }

            @Override
            public class_2561 method_5476() {
                return class_2561.method_43471(LangDefinition.findvillage_gui_title);
            }

            @Override
            public class_1703 createMenu(int windowId, class_1661 inventory, class_1657 menuPlayer) {
                // Built from the same snapshot that is sent to the client, so both sides hold the
                // same entries.
                return new VillageMenu(windowId, inventory, new VillageMenuData(snapshot));
            }
        });
    }

    /**
     * Pure text report: nothing can be taken out of the book.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returning the empty stack makes shift-clicking a no-op, since the menu has no slots.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always true, so this check never closes the book on its own.
        return true;
    }
}
