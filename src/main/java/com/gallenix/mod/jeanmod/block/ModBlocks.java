package com.gallenix.mod.jeanmod.block;

import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Its item is ModItems.FLOATINGBLOCK_ITEM, which can also place it in mid-air.
     */
    public static final class_2248 FLOATINGBLOCK = register("floatingblock", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    /**
     * This field must stay above the static block. Static initialisers run in textual order, so
     * the block item built there would otherwise get a null block.
     */
    public static final class_2248 COMPRESSED_BARRELS = register("compressed_barrels", new CompressedBarrelsBlock(class_4970.class_2251.method_9637().method_9632(2.5F)));

    static {
        // Listed with the mod's items, so it shows in the creative tab.
        ModItems.allItems.add(class_2378.method_10230(class_7923.field_41178, GlobalHelper.id("compressed_barrels"), new class_1747(COMPRESSED_BARRELS, new class_1792.class_1793())));
    }

    /**
     * Registers under GlobalHelper.id(id) and returns the registered block, so each constant holds
     * the instance that is in the registry.
     */
    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, GlobalHelper.id(id), block);
    }

    // Calling this forces the static registration above to run.
    public static void register() {
    }
}
