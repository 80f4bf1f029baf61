/*
 * Shows the villages from the opened VillageMenu as pages of six rows and lets the player teleport
 * to, rename or delete each one by sending packets to the server. The screen works on its own copy
 * in entries, which delete and rename change at once without waiting for the server. State lives
 * in page, renamingId and renameBox; each action updates that state and then rebuilds the widgets,
 * and method_25426 lays them out again, putting a name box with confirm and cancel buttons in
 * place of the three row buttons for the row whose id equals renamingId.
 */
package com.gallenix.mod.jeanmod.village;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.network.packet.VillageDeletePacket;
import com.gallenix.mod.jeanmod.network.packet.VillageRenamePacket;
import com.gallenix.mod.jeanmod.network.packet.VillageTeleportPacket;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_746;

/**
 * The record book screen: renameable village cards, each with teleport / rename / delete buttons.
 */
public class VillageScreen extends class_465<VillageMenu> {
    /**
     * Colours are ARGB; the panel is nearly opaque, while the row fills are translucent overlays
     * drawn on top of it.
     */
    private static final int PANEL_COLOR = 0xE6101010;
    private static final int BORDER_COLOR = 0xFF9A9A9A;
    private static final int ROW_COLOR = 0x30FFFFFF;
    private static final int ROW_EDIT_COLOR = 0x5020A060;
    private static final int TITLE_COLOR = 0xFFFFFFFF;
    private static final int TEXT_COLOR = 0xFFE8E8E8;
    private static final int MUTED_COLOR = 0xFFA8A8A8;

    /**
     * Offsets are relative to the panel's top-left corner; with the 380 by 248 panel, six 32-pixel
     * rows run from 26 to 218, leaving the footer at 222 clear.
     */
    private static final int ROW_TOP = 26;
    private static final int ROW_HEIGHT = 32;
    private static final int ROW_INSET = 8;
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_WIDTH = 48;
    private static final int BUTTON_GAP = 4;
    private static final int TEXT_LEFT = 12;
    private static final int TEXT_COLUMN = 96;
    private static final int EDIT_BOX_WIDTH = 200;
    /**
     * The edit row spans the panel: box 8 to 208, confirm 216 to 292, cancel 296 to 372, which is
     * the panel width minus ROW_INSET.
     */
    private static final int EDIT_CONFIRM_X = 216;
    private static final int EDIT_CANCEL_X = 296;
    private static final int EDIT_BUTTON_WIDTH = 76;

    /**
     * Ids handed out by VillageSearchData start at 1, so -1 never matches an entry and means no
     * row is being renamed.
     */
    private static final int NO_RENAME = -1;

    /**
     * Copied once in the constructor, so later rebuilds keep local deletes and renames instead of
     * reloading the menu's list.
     */
    private final List<VillageEntry> entries = new ArrayList<>();
    private int page;
    private int renamingId = NO_RENAME;
    /**
     * Points at the box built by addRenameWidgets; confirm, cancel, turnPage and deleting the
     * renamed entry set it back to null.
     */
    private class_342 renameBox;

    public VillageScreen(VillageMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        this.field_2792 = 380;
        this.field_2779 = 248;
        entries.addAll(menu.villages());
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Keep the page in range if entries were removed.
        int pages = pageCount();
        // With 7 entries on page 1, deleting one leaves pageCount 1, so page drops to 0; an empty
        // list still counts as one page.
        if (page >= pages) {
            page = pages - 1;
        }
        if (page < 0) {
            page = 0;
        }

        int first = page * VillageMenu.ENTRIES_PER_PAGE;
        // Three buttons and two gaps take 152 pixels, so the button block starts 220 pixels from
        // the left edge and ends ROW_INSET from the right.
        int buttonsLeft = field_2776 + field_2792 - ROW_INSET - (3 * BUTTON_WIDTH + 2 * BUTTON_GAP);

        for (int row = 0; row < VillageMenu.ENTRIES_PER_PAGE; row++) {
            int index = first + row;
            if (index >= entries.size()) {
                break;
            }
            VillageEntry entry = entries.get(index);
            // Centres the 20-pixel button in the 32-pixel row and lifts it by one: row 0 gets top
            // + 31, row 1 gets top + 63.
            int buttonY = field_2800 + ROW_TOP + row * ROW_HEIGHT + (ROW_HEIGHT - BUTTON_HEIGHT) / 2 - 1;

            // The row under edit gets the rename widgets only, with no teleport, rename or delete
            // buttons.
            if (entry.id() == renamingId) {
                addRenameWidgets(entry, buttonY);
                continue;
            }

            // Each lambda captures its own entry, so a button acts on the row it was built for
            // until the next rebuild.
            this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_teleport), button -> requestTeleport(entry))
                    .method_46434(buttonsLeft, buttonY, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_rename), button -> startRename(entry))
                    .method_46434(buttonsLeft + BUTTON_WIDTH + BUTTON_GAP, buttonY, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_delete), button -> requestDelete(entry))
                    .method_46434(buttonsLeft + 2 * (BUTTON_WIDTH + BUTTON_GAP), buttonY, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .method_46431());
        }

        // The footer sits ROW_TOP above the bottom edge, just below the last row.
        int footerY = field_2800 + field_2779 - ROW_TOP;
        class_4185 previous = this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_prev), button -> turnPage(-1))
                .method_46434(field_2776 + ROW_INSET, footerY, 70, BUTTON_HEIGHT)
                .method_46431());
        // Previous and next are disabled on the first and last page, which keeps page inside the
        // range clamped above.
        previous.field_22763 = page > 0;
        class_4185 next = this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_next), button -> turnPage(1))
                .method_46434(field_2776 + field_2792 - ROW_INSET - 70, footerY, 70, BUTTON_HEIGHT)
                .method_46431());
        next.field_22763 = page < pages - 1;
    }

    @Override
    public boolean method_25404(int key, int scanCode, int modifiers) {
        // While a rename is open, Enter and Escape are consumed here and never reach the
        // superclass, so Escape ends the rename instead of closing the screen.
        if (renamingId != NO_RENAME) {
            // Enter or keypad Enter
            if (key == 257 || key == 335) {
                VillageEntry entry = byId(renamingId);
                // If the entry is no longer in the local list nothing is confirmed, but the key is
                // still consumed.
                if (entry != null) {
                    confirmRename(entry);
                }
                return true;
            }
            // Escape
            if (key == 256) {
                cancelRename();
                return true;
            }
        }
        // The focused box takes every other key, so the inventory key types a letter.
        return renameBox != null && (renameBox.method_25404(key, scanCode, modifiers) || renameBox.method_25370())
                || super.method_25404(key, scanCode, modifiers);
    }

    @Override
    public void method_25395(class_364 element) {
        // The Rename click focuses its button after rebuilding; the name box keeps the focus.
        super.method_25395(renameBox != null && !method_25396().contains(element) ? renameBox : element);
    }

    /**
     * Only the id is sent; the server decides the outcome.
     */
    private void requestTeleport(VillageEntry entry) {
        ClientPlayNetworking.send(new VillageTeleportPacket(entry.id()));
    }

    private void requestDelete(VillageEntry entry) {
        // The row disappears locally before the packet goes out; the screen does not wait for or
        // check any reply.
        entries.removeIf(candidate -> candidate.id() == entry.id());
        ClientPlayNetworking.send(new VillageDeletePacket(entry.id()));
        // Deleting the row under edit also ends the rename, so renamingId never refers to an entry
        // that has left the list.
        if (renamingId == entry.id()) {
            renamingId = NO_RENAME;
            renameBox = null;
        }
        this.method_41843();
    }

    private void startRename(VillageEntry entry) {
        renamingId = entry.id();
        // The rebuild swaps the row's buttons for the edit widgets, because method_25426 compares
        // each row's id with renamingId.
        this.method_41843();
    }

    private void confirmRename(VillageEntry entry) {
        // Without a box the current name is kept.
        String name = renameBox == null ? entry.name() : renameBox.method_1882();
        // The same cleaned name goes into the local copy and into the packet, so the list shows
        // what was sent.
        String cleaned = VillageEntry.cleanName(name);
        replaceLocal(entry.withName(cleaned));
        ClientPlayNetworking.send(new VillageRenamePacket(entry.id(), cleaned));
        renamingId = NO_RENAME;
        renameBox = null;
        this.method_41843();
    }

    private void cancelRename() {
        renamingId = NO_RENAME;
        renameBox = null;
        this.method_41843();
    }

    private void turnPage(int delta) {
        // A page turn drops any unconfirmed rename; the new page value is clamped again during the
        // rebuild.
        renamingId = NO_RENAME;
        renameBox = null;
        page += delta;
        this.method_41843();
    }

    private void addRenameWidgets(VillageEntry entry, int buttonY) {
        // The box takes the row's text area at the height the row buttons would have had, left of
        // the confirm and cancel buttons.
        renameBox = new class_342(field_22793, field_2776 + ROW_INSET, buttonY, EDIT_BOX_WIDTH, BUTTON_HEIGHT,
                class_2561.method_43471(LangDefinition.findvillage_gui_rename_hint));
        renameBox.method_1880(VillageEntry.MAX_NAME_LENGTH);
        renameBox.method_1852(entry.name());
        this.method_37063(renameBox);
        // The box starts focused, so typing goes straight into it.
        this.method_48265(renameBox);

        this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_confirm), button -> confirmRename(entry))
                .method_46434(field_2776 + EDIT_CONFIRM_X, buttonY, EDIT_BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471(LangDefinition.findvillage_gui_cancel), button -> cancelRename())
                .method_46434(field_2776 + EDIT_CANCEL_X, buttonY, EDIT_BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());
    }

    private void replaceLocal(VillageEntry entry) {
        // Replaces the first entry with the same id; an id that is not in the list changes
        // nothing.
        for (int index = 0; index < entries.size(); index++) {
            if (entries.get(index).id() == entry.id()) {
                entries.set(index, entry);
                return;
            }
        }
    }

    /**
     * Returns null when the id is not in the local list; callers check for that.
     */
    private VillageEntry byId(int id) {
        return entries.stream().filter(entry -> entry.id() == id).findFirst().orElse(null);
    }

    private int pageCount() {
        int size = entries.size();
        // Ceiling division with a floor of one: 0 entries give 1 page, 6 give 1, 7 give 2.
        return Math.max(1, (size + VillageMenu.ENTRIES_PER_PAGE - 1) / VillageMenu.ENTRIES_PER_PAGE);
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int left = field_2776;
        int top = field_2800;
        int right = left + field_2792;
        int bottom = top + field_2779;

        // Panel fill first, then four one-pixel border strips along the top, bottom, left and
        // right edges.
        graphics.method_25294(left, top, right, bottom, PANEL_COLOR);
        graphics.method_25294(left, top, right, top + 1, BORDER_COLOR);
        graphics.method_25294(left, bottom - 1, right, bottom, BORDER_COLOR);
        graphics.method_25294(left, top, left + 1, bottom, BORDER_COLOR);
        graphics.method_25294(right - 1, top, right, bottom, BORDER_COLOR);

        // While a rename is open the header names that village's id; otherwise it shows the screen
        // title.
        VillageEntry renaming = renamingId == NO_RENAME ? null : byId(renamingId);
        class_2561 header = renaming == null
                ? this.field_22785
                : class_2561.method_43469(LangDefinition.findvillage_gui_renaming, renaming.id());
        graphics.method_27534(this.field_22793, header, left + field_2792 / 2, top + 8, TITLE_COLOR);

        // An empty list shows only this message; the early return also skips the page indicator.
        if (entries.isEmpty()) {
            graphics.method_27534(this.field_22793, class_2561.method_43471(LangDefinition.findvillage_gui_empty),
                    left + field_2792 / 2, top + field_2779 / 2, MUTED_COLOR);
            return;
        }

        int first = page * VillageMenu.ENTRIES_PER_PAGE;
        for (int row = 0; row < VillageMenu.ENTRIES_PER_PAGE; row++) {
            int index = first + row;
            if (index >= entries.size()) {
                break;
            }
            VillageEntry entry = entries.get(index);
            int rowTop = top + ROW_TOP + row * ROW_HEIGHT;
            // The row under edit keeps a green fill but no text, since the rename widgets cover
            // it.
            boolean editing = entry.id() == renamingId;
            graphics.method_25294(left + ROW_INSET, rowTop, right - ROW_INSET, rowTop + ROW_HEIGHT - 2,
                    editing ? ROW_EDIT_COLOR : ROW_COLOR);
            if (editing) {
                continue;
            }
            // Each row has two text lines at offsets 5 and 17: label and dimension id on the left,
            // coordinates and distance from column 96.
            graphics.method_27535(this.field_22793, VillageMessages.label(entry), left + TEXT_LEFT, rowTop + 5, TEXT_COLOR);
            graphics.method_27535(this.field_22793, class_2561.method_43470(entry.dimensionId().toString()),
                    left + TEXT_LEFT, rowTop + 17, MUTED_COLOR);
            graphics.method_27535(this.field_22793, class_2561.method_43469(LangDefinition.findvillage_gui_coords,
                            entry.position().method_10263(), entry.position().method_10264(), entry.position().method_10260()),
                    left + TEXT_COLUMN, rowTop + 5, TEXT_COLOR);
            graphics.method_27535(this.field_22793, describeDistance(entry), left + TEXT_COLUMN, rowTop + 17, MUTED_COLOR);
        }

        // Pages are shown counting from one, so page index 1 with 2 pages reads as 2 of 2.
        graphics.method_27534(this.field_22793,
                class_2561.method_43469(LangDefinition.findvillage_gui_page, page + 1, pageCount()),
                left + field_2792 / 2, top + field_2779 - 20, TEXT_COLOR);
    }

    private class_2561 describeDistance(VillageEntry entry) {
        class_746 player = this.field_22787.field_1724;
        // Without a client player no distance can be measured, so the line stays empty.
        if (player == null) {
            return class_2561.method_43473();
        }
        class_2960 currentDimension = player.method_37908().method_27983().method_29177();
        // Distance is shown only for villages in the player's current dimension, compared by
        // dimension identifier.
        if (!entry.dimensionId().equals(currentDimension)) {
            return class_2561.method_43471(LangDefinition.findvillage_gui_other_dimension);
        }
        // The squared distance to the player's block position is rooted and rounded: 2500 gives
        // 50.
        double distance = Math.sqrt(entry.position().method_10262(player.method_24515()));
        return class_2561.method_43469(LangDefinition.findvillage_gui_distance, Math.round(distance));
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        // The title is drawn with the background; suppress the default labels.
    }
}
