/*
 * Creates one item group under the key jean:item_group and fills it with the mod's items and spawn
 * eggs. The key and the built group are static constants. init registers the group into
 * field_44687 under that key and then subscribes to modifyEntriesEvent for the same key. The
 * handler adds each entry of ModItems.allItems, then each of ModEntities.spawnEggs, in list order.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.ModEntities;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_5321<class_1761> CREATIVE_MODE_TAB = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655("jean", "item_group"));
    /**
     * The icon is a supplier, so the NIGHT_VISION_CARROT stack is created only when the icon is
     * requested; the title is the translated mod_name.
     */
    public static final class_1761 CUSTOM_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.NIGHT_VISION_CARROT))
            .method_47321(class_2561.method_43471(LangDefinition.mod_name))
            .method_47324();

    public static void init() {
        class_2378.method_39197(class_7923.field_44687, CREATIVE_MODE_TAB, CUSTOM_ITEM_GROUP);
        // The lists are read when the event fires, not when init runs, so their contents at that
        // moment decide what the group shows.
        ItemGroupEvents.modifyEntriesEvent(CREATIVE_MODE_TAB).register(event -> {
                    ModItems.allItems.forEach(event::method_45421);
                    ModEntities.spawnEggs.forEach(event::method_45421);
                }
        );
    }
}
