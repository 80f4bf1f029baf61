package com.gallenix.mod.jeanmod.util;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class ItemUtil {
    private ItemUtil() {
    }

    /**
     * All or nothing: the stack goes in only if all of it fits, first onto matching stacks, then
     * into empty slots, and the given stack is left empty. Otherwise nothing changes and false is
     * returned.
     */
    public static boolean addToInventory(class_1263 inventory, class_1799 stack) {
        // An empty stack counts as stored, and the inventory is left unchanged.
        if (stack.method_7960()) {
            return true;
        }
        // This first pass only measures free room. It stops once the room covers the stack, so
        // nothing moves unless all of it fits. Example: a stack of 20 and one slot holding 50 of
        // 64 gives 14, then an empty slot adds 64.
        int room = 0;
        for (int i = 0; i < inventory.method_5439() && room < stack.method_7947(); i++) {
            class_1799 slot = inventory.method_5438(i);
            if (slot.method_7960()) {
                // Empty slots are counted at the incoming item's max stack size.
                room += stack.method_7914();
            } else if (class_1799.method_31577(slot, stack)) {
                // The floor at 0 keeps an overfull slot from lowering the total.
                room += Math.max(0, slot.method_7914() - slot.method_7947());
            }
        }
        if (room < stack.method_7947()) {
            return false;
        }
        // Matching stacks are topped up before empty slots are used, so partial stacks fill first.
        for (int i = 0; i < inventory.method_5439() && !stack.method_7960(); i++) {
            class_1799 slot = inventory.method_5438(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                // The split takes at most the slot's free room out of the stack and adds exactly
                // what it took.
                slot.method_7933(stack.method_7971(Math.max(0, slot.method_7914() - slot.method_7947())).method_7947());
            }
        }
        for (int i = 0; i < inventory.method_5439() && !stack.method_7960(); i++) {
            if (inventory.method_5438(i).method_7960()) {
                // Each empty slot takes at most one full stack.
                inventory.method_5447(i, stack.method_7971(stack.method_7914()));
            }
        }
        // Marked dirty once, after all the moves.
        inventory.method_5431();
        return true;
    }

    /**
     * Drops the whole stack at the entity's feet and empties the given stack.
     */
    public static void dropItem(class_1937 world, class_1799 stack, class_1297 entity) {
        if (!stack.method_7960()) {
            // Splitting off the whole count moves the items into the dropped entity and leaves the
            // caller's stack empty.
            world.method_8649(new class_1542(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), stack.method_7971(stack.method_7947())));
        }
    }

    /**
     * Throws the whole stack out of the player in a random direction, as a player's own drop, and
     * empties the given stack.
     */
    public static void dropItemRandom(class_1937 world, class_1799 stack, class_1657 player) {
        if (!stack.method_7960()) {
            // The whole count is split off, so the caller's stack is left empty.
            player.method_7329(stack.method_7971(stack.method_7947()), true, false);
        }
    }

    public static <T> Collection<class_2960> getTags(Stream<class_6862<T>> tags) {
        // Keeps only each tag's id. The list returned is unmodifiable.
        return tags.map(class_6862::comp_327).toList();
    }

    /**
     * Name of the entity a photo holds (CUSTOM_DATA "maid_info"), or "" when it holds none.
     */
    public static String getEntityInItemStack(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        if (data == null || !data.method_57461().method_10545("maid_info")) {
            return "";
        }
        // Only the presence of maid_info is checked, so its id string has to parse as an
        // identifier.
        String id = data.method_57461().method_10562("maid_info").method_10558("id");
        return class_7923.field_41177.method_10223(class_2960.method_60654(id)).method_5897().getString();
    }
}
