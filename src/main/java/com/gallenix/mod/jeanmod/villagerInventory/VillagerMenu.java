/*
 * Screen handler that shows a villager's own inventory beside the player's. open builds it on the
 * server and sends only the villager's entity id, from which the client builds the same handler
 * with the same constructor. The slot order set up there, villager slots first and then the
 * player's, is what the shift-click routing in method_7601 relies on.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.inventory.ModMenus;
import com.gallenix.mod.jeanmod.item.ModTags;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * The villager's 8 inventory slots in 4 columns from (8, 80), then the player's inventory from
 * (34, 150) and the hotbar at y 212, inside VillagerScreen's 230 by 240 panel.
 */
public class VillagerMenu extends class_1703 {
    /**
     * Use distance of vanilla containers, squared.
     */
    private static final double MAX_USE_DISTANCE_SQR = 64.0;

    @Nullable
    private final class_1646 villager;
    private final class_1263 villagerInventory;

    public VillagerMenu(int syncId, class_1661 playerInventory, VillagerMenuData data) {
        super(ModMenus.VILLAGER_MENU, syncId);
        // The villager is looked up by id in the player's world; on a client that has not loaded it
        // the slots are backed by an empty inventory.
        this.villager = playerInventory.field_7546.method_37908().method_8469(data.entityId()) instanceof class_1646 found ? found : null;
        // The 8-slot fallback matches the two rows of four that the layout is drawn for.
        this.villagerInventory = villager != null ? villager.method_35199() : new class_1277(8);
        for (int i = 0; i < villagerInventory.method_5439(); i++) {
            // Only what villagers gather themselves (the villager_inventory tag) goes in.
            this.method_7621(new class_1735(villagerInventory, i, 8 + (i % 4) * 18, 80 + (i / 4) * 18) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_31573(ModTags.villagerInventory);
                }
            });
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9 to 35 are the main inventory, laid out row by row:
                // row 1, column 2 is index 20 at (70, 168). The hotbar, indices 0 to 8, is added
                // after them.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 34 + col * 18, 150 + row * 18));
            }
        }
        for (int slot = 0; slot < 9; ++slot) {
            this.method_7621(new class_1735(playerInventory, slot, 34 + slot * 18, 212));
        }
    }

    @Nullable
    public class_1646 villager() {
        return villager;
    }

    /**
     * Food points the way villagers count them: each stack's count times its item's value in the
     * villager's food table (bread 4, carrot, potato and beetroot 1).
     */
    public static int countFoodPointsInInventory(class_1277 inventory) {
        int points = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            Integer value = class_1646.field_18526.get(stack.method_7909());
            if (value != null) {
                // Example: 3 bread and 5 carrots give 3 × 4 + 5 × 1 = 17 points; a stack whose
                // item is not in the table adds nothing.
                points += value * stack.method_7947();
            }
        }
        return points;
    }

    public static void open(class_3222 player, class_1646 villager) {
        // Only the entity id is sent: the same record goes to the client through
        // getScreenOpeningData and to createMenu on the server, so both sides look the villager up
        // by id.
        VillagerMenuData data = new VillagerMenuData(villager.method_5628());
        player.method_17355(new ExtendedScreenHandlerFactory<VillagerMenuData>() {
            @Override
            public VillagerMenuData getScreenOpeningData(class_3222 player) {
                return data;
            }

            @Override
            public class_2561 method_5476() {
                return villager.method_5476();
            }

            @Override
            public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 menuPlayer) {
                return new VillagerMenu(syncId, inventory, data);
            }
        });
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // With no villager behind it, the menu never closes for distance. Otherwise it closes once
        // the villager dies or is more than 8 blocks away (64 squared).
        return villager == null || villager.method_5805() && player.method_5858(villager) <= MAX_USE_DISTANCE_SQR;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            int size = villagerInventory.method_5439();
            // From a villager slot (index below size), the stack goes to the player slots, filled
            // from the last one backwards; from a player slot it goes into the villager slots,
            // whose tag filter decides what fits. When nothing moves, an empty stack is returned.
            if (invSlot < size ? !this.method_7616(originalStack, size, this.field_7761.size(), true) : !this.method_7616(originalStack, 0, size, false)) {
                return class_1799.field_8037;
            }
            // An emptied source slot is set to the empty stack; a slot with some of its stack left
            // is only marked changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }
}
