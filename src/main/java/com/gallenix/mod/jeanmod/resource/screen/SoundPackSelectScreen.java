/*
 * Shows a centered panel listing sound pack names from SoundFileHolder, seven rows at a time,
 * marking the pack the entity now uses and the one the player last clicked. Each draw call clamps
 * scrollOffset and hands every visible pack to renderRow. A left click in the list maps its height
 * to a row, records that pack in pendingSelection and sends a SyncSoundPackPacket. The scroll
 * handler moves scrollOffset one row per event. Drawing and input share scrollOffset and
 * pendingSelection, and closing returns to parentScreen when one was given.
 */
package com.gallenix.mod.jeanmod.resource.screen;

import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.network.packet.SyncSoundPackPacket;
import com.gallenix.mod.jeanmod.resource.ISoundPlayable;
import com.gallenix.mod.jeanmod.resource.SoundFileHolder;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class SoundPackSelectScreen<T extends class_1297 & ISoundPlayable> extends class_437 {

    // --- layout ---------------------------------------------------------
    private static final int PANEL_WIDTH = 220;
    private static final int HEADER_HEIGHT = 26;
    private static final int ROW_HEIGHT = 22;
    private static final int VISIBLE_ROWS = 7;
    private static final int FOOTER_HEIGHT = 18;
    /**
     * 26 + 7 * 22 + 18 = 198 pixels.
     */
    private static final int PANEL_HEIGHT = HEADER_HEIGHT + VISIBLE_ROWS * ROW_HEIGHT + FOOTER_HEIGHT;

    // --- palette --------------------------------------------------------
    private static final int COLOR_PANEL_BG = -200142311;
    private static final int COLOR_PANEL_BORDER = -12171678;
    private static final int COLOR_HEADER_TEXT = -855304;
    private static final int COLOR_ACCENT_LINE = -7701505;
    private static final int COLOR_ROW_TEXT = -2565916;
    private static final int COLOR_ROW_TEXT_DIM = -7697760;
    private static final int COLOR_ROW_HOVER = 687865855;
    private static final int COLOR_SELECTED_BG = 950051071;
    private static final int COLOR_SELECTED_BORDER = -1513217;
    private static final int COLOR_ACTIVE_TEXT = -7542374;
    private static final int COLOR_ACTIVE_BAR = -11744917;
    private static final int COLOR_FOOTER_TEXT = -7697760;
    private static final int COLOR_DOT_IDLE = -11184784;

    private final T entity;
    /**
     * Taken once in the constructor, so packs that appear while the screen is open are not listed
     * until it is rebuilt.
     */
    private final List<String> packs;
    @Nullable
    private class_437 parentScreen;
    /** the pack the player clicked but the server may not have confirmed yet */
    @Nullable
    private String pendingSelection;
    /**
     * Index of the pack in the top visible row, kept between 0 and packs.size() - VISIBLE_ROWS by
     * both drawing and scrolling.
     */
    private int scrollOffset;

    public SoundPackSelectScreen(class_2561 titleIn, T owner) {
        super(titleIn);
        this.entity = owner;
        this.packs = SoundFileHolder.getSounds();
    }

    /**
     * Returns this so it can be chained after the constructor; without a parent, closing falls
     * back to the superclass behaviour.
     */
    public SoundPackSelectScreen<T> setParentScreen(class_437 parent) {
        this.parentScreen = parent;
        return this;
    }

    // ------------------------------------------------------------------
    // state helpers
    // ------------------------------------------------------------------

    private String activePack() {
        // Only a Maid reports a pack; any other entity type gets an empty string here.
        return entity instanceof Maid maid ? maid.getSoundPack() : "";
    }

    private int panelX() {
        // Centers the panel horizontally, e.g. a width of 480 gives (480 - 220) / 2 = 130.
        return (this.field_22789 - PANEL_WIDTH) / 2;
    }

    private int panelY() {
        return (this.field_22790 - PANEL_HEIGHT) / 2;
    }

    // ------------------------------------------------------------------
    // rendering
    // ------------------------------------------------------------------

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Called first so the panel drawn after it sits on top.
        this.method_25420(context, mouseX, mouseY, delta);

        int px = panelX();
        int py = panelY();
        // border + glass panel
        context.method_25294(px - 1, py - 1, px + PANEL_WIDTH + 1, py + PANEL_HEIGHT + 1, COLOR_PANEL_BORDER);
        context.method_25294(px, py, px + PANEL_WIDTH, py + PANEL_HEIGHT, COLOR_PANEL_BG);

        // header
        context.method_27534(this.field_22793, class_2561.method_43471("gui.jean.sound_pack_title"),
                px + PANEL_WIDTH / 2, py + 9, COLOR_HEADER_TEXT);
        // A one-pixel line along the bottom edge of the header.
        context.method_25294(px, py + HEADER_HEIGHT - 1, px + PANEL_WIDTH, py + HEADER_HEIGHT, COLOR_ACCENT_LINE);

        // rows
        int listY = py + HEADER_HEIGHT;
        int maxOffset = Math.max(0, packs.size() - VISIBLE_ROWS);
        // Clamped on every draw so a stale offset never points past the list, e.g. 10 packs give
        // maxOffset 3, and 7 or fewer give 0.
        scrollOffset = Math.min(Math.max(scrollOffset, 0), maxOffset);
        if (packs.isEmpty()) {
            context.method_27534(this.field_22793, class_2561.method_43471("gui.jean.sound_pack_empty"),
                    px + PANEL_WIDTH / 2, listY + VISIBLE_ROWS * ROW_HEIGHT / 2 - 4, COLOR_FOOTER_TEXT);
        } else {
            // Looked up once per frame and passed to each row instead of per row.
            String active = activePack();
            for (int row = 0; row < VISIBLE_ROWS; row++) {
                int index = scrollOffset + row;
                // With fewer packs than rows the loop stops early, e.g. 4 packs leave the last 3
                // rows blank.
                if (index >= packs.size()) {
                    break;
                }
                renderRow(context, packs.get(index), px, listY + row * ROW_HEIGHT, mouseX, mouseY, active);
            }
        }

        // footer hint
        context.method_27534(this.field_22793, class_2561.method_43471("gui.jean.sound_pack_hint"),
                px + PANEL_WIDTH / 2, py + PANEL_HEIGHT - FOOTER_HEIGHT + 6, COLOR_FOOTER_TEXT);
    }

    private void renderRow(class_332 context, String packName, int px, int y, int mouseX, int mouseY, String active) {
        // pendingSelection stays set after the entity reports that pack, so each check below tests
        // isActive first and the active styling wins.
        boolean isActive = packName.equals(active);
        boolean isPending = packName.equals(pendingSelection);
        // The active row never gets the hover tint.
        boolean isHovered = !isActive && mouseX >= px && mouseX < px + PANEL_WIDTH
                && mouseY >= y && mouseY < y + ROW_HEIGHT;

        // row background / accent
        if (isPending && !isActive) {
            // The pending highlight is a tinted fill plus four one-pixel edges, inset 4 pixels
            // from the panel sides.
            context.method_25294(px + 4, y + 1, px + PANEL_WIDTH - 4, y + ROW_HEIGHT - 1, COLOR_SELECTED_BG);
            context.method_25294(px + 4, y + 1, px + PANEL_WIDTH - 4, y + 2, COLOR_SELECTED_BORDER);
            context.method_25294(px + 4, y + ROW_HEIGHT - 2, px + PANEL_WIDTH - 4, y + ROW_HEIGHT - 1, COLOR_SELECTED_BORDER);
            context.method_25294(px + 4, y + 1, px + 5, y + ROW_HEIGHT - 1, COLOR_SELECTED_BORDER);
            context.method_25294(px + PANEL_WIDTH - 5, y + 1, px + PANEL_WIDTH - 4, y + ROW_HEIGHT - 1, COLOR_SELECTED_BORDER);
        } else if (isHovered) {
            context.method_25294(px + 4, y + 1, px + PANEL_WIDTH - 4, y + ROW_HEIGHT - 1, COLOR_ROW_HOVER);
        }
        if (isActive) {
            // A 2-pixel bar at the row's left edge, drawn over whatever background was chosen.
            context.method_25294(px + 4, y + 1, px + 6, y + ROW_HEIGHT - 1, COLOR_ACTIVE_BAR);
        }

        // status dot
        int dotX = px + 12;
        // Centers the 4-pixel dot in the 22-pixel row: y + 11 - 2 = y + 9.
        int dotY = y + ROW_HEIGHT / 2 - 2;
        if (isActive) {
            context.method_25294(dotX, dotY, dotX + 4, dotY + 4, COLOR_ACTIVE_BAR);
        } else if (isPending) {
            context.method_25294(dotX, dotY, dotX + 4, dotY + 4, COLOR_SELECTED_BORDER);
        } else {
            context.method_25294(dotX, dotY, dotX + 4, dotY + 4, COLOR_DOT_IDLE);
        }

        // name
        int textColor = isActive ? COLOR_ACTIVE_TEXT : (isPending ? COLOR_SELECTED_BORDER : COLOR_ROW_TEXT);
        // Color order is active, then pending, then the normal row color.
        context.method_51433(this.field_22793, packName, px + 22, y + 7, textColor, true);

        // trailing "in use" marker
        if (isActive) {
            String using = class_2561.method_43471("gui.jean.sound_pack_using").getString();
            // Right-aligned by subtracting the measured text width from the panel's right edge
            // minus 8.
            context.method_51433(this.field_22793, using, px + PANEL_WIDTH - 8 - this.field_22793.method_1727(using), y + 7, COLOR_ACTIVE_TEXT, false);
        }
    }

    // ------------------------------------------------------------------
    // input
    // ------------------------------------------------------------------

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int px = panelX();
        int py = panelY();
        int listY = py + HEADER_HEIGHT;
        // Only button 0 inside the visible list area, and only when there are packs, is handled
        // here.
        if (button == 0 && mouseX >= px && mouseX < px + PANEL_WIDTH
                && mouseY >= listY && mouseY < listY + VISIBLE_ROWS * ROW_HEIGHT && !packs.isEmpty()) {
            // E.g. a click 50 pixels below listY gives row 2 (50 / 22 truncated); with
            // scrollOffset 3 that is index 5.
            int row = (int) ((mouseY - listY) / ROW_HEIGHT);
            int index = scrollOffset + row;
            // A click on an empty row below the last pack does nothing but is still reported as
            // handled.
            if (index < packs.size()) {
                String packName = packs.get(index);
                // Clicking the pack already in use sends nothing; otherwise pendingSelection is
                // set before any reply, so the row is highlighted at once.
                if (!packName.equals(activePack())) {
                    pendingSelection = packName;
                    SyncSoundPackPacket.sendC2SPacket(entity, packName, entity.method_56673());
                }
            }
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int maxOffset = Math.max(0, packs.size() - VISIBLE_ROWS);
        // signum moves exactly one row per event whatever the amount; a positive vertical amount
        // moves toward the start of the list.
        int next = scrollOffset - (int) Math.signum(verticalAmount);
        int clamped = Math.min(Math.max(next, 0), maxOffset);
        // The event is consumed only when the offset changed; at either end it goes to the
        // superclass.
        if (clamped != scrollOffset) {
            scrollOffset = clamped;
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public void method_25419() {
        // Returns to the screen that opened this one instead of doing the superclass close.
        if (parentScreen != null) {
            this.field_22787.method_1507(this.parentScreen);
        } else {
            super.method_25419();
        }
    }
}
