/*
 * Menu that shows a golem's inventory beside the player's. The constructor finds the golem by
 * entity id, adds the golem slots first, then 27 main and 9 hotbar player slots. A listener reacts
 * to slot changes, and quick move shuttles stacks between the two ranges.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import com.gallenix.mod.jeanmod.inventory.ModMenus;

import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1712;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_6067;

public class GolemInventoryScreenHandler extends class_1703 {
    public class_1439 ironGolem;
    public class_1263 ironGolemInventory;

    public GolemInventoryScreenHandler(int syncId, class_1661 playerInventory, int ironGolemId) {
        super(ModMenus.VILLAGER_INVENTORY_SCREEN_HANDLER, syncId);
        // The id arrives from the opening packet on the client or from the factory on the server;
        // the entity is cast to an inventory carrier to reach its container.
        class_1297 entity = playerInventory.field_7546.method_37908().method_8469(ironGolemId);
        if (entity instanceof class_1439 golem) {
        	this.ironGolem = golem;
        	class_6067 inventoryCarrier = (class_6067) this.ironGolem;
            ironGolemInventory = inventoryCarrier.method_35199();
        }

        // Slots fill columns of two. With 4 slots: rowSize 2, colSize 2, xp = 81 + (88-36)/2 =
        // 107, yp = 20 + 15/2 = 27, and slot 3 lands at (125, 45).
        int slotCount = ironGolemInventory.method_5439();
        int rowSize = slotCount / 2;
        int colSize = slotCount / rowSize;
        int xp = 80 + 1 + (88 - rowSize * 18) / 2;
        int yp = 18 + 2 + (51 - colSize * 18) / 2;
        for (int i = 0; i < ironGolemInventory.method_5439(); i++) {
            this.method_7621(new class_1735(ironGolemInventory, i, xp + 18 * (i / 2), yp + 18 * (i % 2)) {
                // Golem slots accept only class_1802.field_8620 stacks, which also limits what
                // quick move can put into them.
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_31574(class_1802.field_8620);
                }


            });
        }

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for(int slot = 0; slot < 9; ++slot) {
            this.method_7621(new class_1735(playerInventory, slot, 8 + slot * 18, 142));
        }

        class_1263 inv = ironGolemInventory;
        class_1439 ironGolem = this.ironGolem;
        method_7596(new class_1712() {
            @Override
            public void method_7635(class_1703 screenHandler, int slotId, class_1799 itemStack) {
                // After any slot update, a non-empty golem inventory calls method_6499(true) on
                // the golem.
                if (!inv.method_5442()) {
                    ironGolem.method_6499(true);
                }
            }

            @Override
            public void method_7633(class_1703 screenHandler, int property, int value) {
                System.out.println(property);
            }
        });
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The menu closes once the player can't use the container, the golem dies, or the golem is
        // 8 or more blocks away.
        return this.ironGolemInventory.method_5443(player) && this.ironGolem.method_5805() && this.ironGolem.method_5739(player) < 8.0F;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // Golem slots occupy the indices below the golem inventory's size. A golem slot moves
            // into the player range, filling from the end. A player slot moves into the golem
            // range, so with 4 golem slots, index 10 tries slots 0 to 3.
            if (invSlot < this.ironGolemInventory.method_5439()) {
                if (!this.method_7616(originalStack, this.ironGolemInventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.ironGolemInventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            // An emptied source slot is set to the empty stack; otherwise the slot is marked
            // changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }
}
