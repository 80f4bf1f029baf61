package com.gallenix.mod.jeanmod.inventory;

import com.gallenix.mod.jeanmod.block.entity.CompressedBarrelsBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * Barrel slots in 13 columns by 6 rows from (8, 18), then the player's inventory from (44, 140) and
 * the hotbar at y 198; the screen is 250 by 222.
 */
public class CompressedBarrelsMenu extends class_1703 {
    /**
     * 13 columns of 18 px from x 8 end at x 242, leaving 8 px on the 250-wide screen.
     */
    public static final int COLUMNS = 13;
    private final class_1263 container;

    /**
     * Client side: the barrel is looked up at the position the server sent; without one the slots
     * are backed by an empty inventory that the server fills through slot sync.
     */
    public CompressedBarrelsMenu(int syncId, class_1661 playerInventory, CompressedBarrelsData data) {
        this(syncId, playerInventory, data.pos(),
                playerInventory.field_7546.method_37908().method_8321(data.pos()) instanceof class_1263 barrel ? barrel : new class_1277(CompressedBarrelsBlockEntity.SIZE));
    }

    public CompressedBarrelsMenu(int syncId, class_1661 playerInventory, class_2338 pos, class_1263 container) {
        super(ModMenus.BARROR_MENU, syncId);
        this.container = container;
        for (int i = 0; i < container.method_5439(); i++) {
            // Slot i sits at column i % 13 and row i / 13, so slot 14 is at (26, 36). More than 78
            // slots would run into the player inventory area.
            this.method_7621(new class_1735(container, i, 8 + (i % COLUMNS) * 18, 18 + (i / COLUMNS) * 18));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Indices 9 to 35 are the main inventory. x 44 centres 9 columns of 18 px: (250 -
                // 162) / 2.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 44 + col * 18, 140 + row * 18));
            }
        }
        for (int slot = 0; slot < 9; ++slot) {
            // Hotbar indices 0 to 8 sit 4 px below the last inventory row.
            this.method_7621(new class_1735(playerInventory, slot, 44 + slot * 18, 198));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return container.method_5443(player);
    }

    /**
     * Shift-click moves barrel stacks to the player, searching from the end, and player stacks into
     * the barrel.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            int size = container.method_5439();
            // Barrel slots come first in the menu, so an index below size is a barrel slot. A
            // failed move returns empty, which ends the shift-click.
            if (invSlot < size ? !this.method_7616(originalStack, size, this.field_7761.size(), true) : !this.method_7616(originalStack, 0, size, false)) {
                return class_1799.field_8037;
            }
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }
}
