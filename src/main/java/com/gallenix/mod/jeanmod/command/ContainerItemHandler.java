/*
 * Wraps an item stack that carries a container-contents component and edits the stored items as a
 * slot list. The of method reads the component into a mutable list. insertItem, extractItem and
 * clear change that list, and each real change calls commit, which writes the whole list back onto
 * the same stack. Simulated calls only compute their result.
 */
package com.gallenix.mod.jeanmod.command;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class ContainerItemHandler {
    private final class_1799 container;
    private final List<class_1799> items;

    private ContainerItemHandler(class_1799 container, List<class_1799> items) {
        this.container = container;
        this.items = items;
    }

    public static ContainerItemHandler of(class_1799 stack) {
        class_9288 contents = stack.method_57824(class_9334.field_49622);

        // A stack without the component gives null, so callers must check before using the
        // handler.
        if (contents == null) {
            //不是容器！
            return null;
        }

        // The stored list ends at the last filled slot, so it is padded to the box's 27 slots.
        List<class_1799> list = contents.method_57489().collect(Collectors.toList());
        while (list.size() < 27) list.add(class_1799.field_8037);
        return new ContainerItemHandler(stack, list);

    }

    public int getSlots() {
        return items.size();
    }

    public class_1799 getStackInSlot(int slot) {
        return items.get(slot);
    }

    /**
     * Every slot is capped at 64, and insertItem also caps by the incoming stack's own max size.
     */
    public int getSlotLimit(int slot) {
        return 64;
    }

    public class_1799 insertItem(int slot, class_1799 stack, boolean simulate) {
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }

        class_1799 current = items.get(slot);
        // A filled slot accepts only a stack that method_31577 matches with it; otherwise the
        // whole stack comes back as it was.
        if (!current.method_7960() && !class_1799.method_31577(current, stack)) {
            return stack; // 这里不能插入则返回原物品
        }

        int max = Math.min(getSlotLimit(slot), stack.method_7914());
        int space = max - current.method_7947();

        if (space <= 0) {
            return stack; // 溢出
        }

        // A slot holding 60 with a cap of 64 and 10 offered gives space 4 and toInsert 4, and a
        // stack of 6 is returned as leftover.
        int toInsert = Math.min(space, stack.method_7947());

        if (!simulate) {
            if (current.method_7960()) {
                items.set(slot, stack.method_46651(toInsert));
            } else {
                current.method_7933(toInsert);
            }
            commit();
        }

        return stack.method_46651(stack.method_7947() - toInsert);
    }

    public class_1799 extractItem(int slot, int amount, boolean simulate) {
        class_1799 current = items.get(slot);
        if (current.method_7960()) {
            return class_1799.field_8037;
        }

        // Asking for more than the slot holds takes only what is there: requesting 5 from a slot
        // of 3 extracts 3 and empties it.
        int toExtract = Math.min(amount, current.method_7947());
        class_1799 extracted = current.method_46651(toExtract);

        if (!simulate) {
            current.method_7934(toExtract);
            if (current.method_7960()) {
                items.set(slot, class_1799.field_8037);
            }
            commit();
        }

        return extracted;
    }

    public void clear() {
        for (int i = 0; i < items.size(); i++) {
            items.set(i, class_1799.field_8037);
        }
        commit();
    }

    private void commit() {
        // The full list, padding included, is stored each time and replaces the previous component
        // value.
        container.method_57379(class_9334.field_49622, class_9288.method_57493(items));
    }
}
