package com.gallenix.mod.jeanmod.util;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.config.JeanConfig;

import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1812;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

/**
 * Changes the default max stack size of items as the config asks. Client and server read the same
 * config, so both agree on the sizes.
 */
public class StackSizeModifier {
    /**
     * The size is clamped once, here. The registered listener keeps the config object and reads
     * its switches whenever defaults are modified.
     */
    public static void apply() {
        JeanConfig config = JeanMod.getConfig();
        // The max stack size component accepts 1 to 99.
        int size = Math.max(1, Math.min(99, config.getStackSize()));
        // Items are picked by their default components, and every picked item gets the same size.
        // So a stack size below 16 also lowers items.
        DefaultItemComponentEvents.MODIFY.register(context -> context.modify(item -> shouldResize(item, config),
                (builder, item) -> builder.method_57840(class_9334.field_50071, size)));
    }

    /**
     * Items that take damage never stack. Otherwise the 16-stack items change, every stackable item
     * with notOnlyStackOf16, and potions and food when their options are on.
     */
    private static boolean shouldResize(class_1792 item, JeanConfig config) {
        class_9323 components = item.method_57347();
        // An item with a max damage component is never resized, whatever the options say.
        if (components.method_57832(class_9334.field_50072)) {
            return false;
        }
        int max = item.method_7882();
        // This reads the item's default max before this listener changes it.
        return max == 16
                || config.isNotOnlyStackOf16() && max > 1
                || config.isStackPotionsTo64() && item instanceof class_1812
                || config.isStackFoodTo64() && components.method_57832(class_9334.field_50075);
    }
}
