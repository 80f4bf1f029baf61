/*
 * Declares and registers the mod's items under the jean namespace and records each registered item
 * in allItems. Every static item field calls register during class initialization. As a result,
 * items register in field declaration order and allItems keeps that order, which ModItemGroups
 * uses to fill the item group. init has an empty body; calling it serves only to load this class
 * and so trigger those registrations.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.block.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Must stay declared above the item fields: static initializers run top to bottom, and
     * register would otherwise add to a list that is still null.
     */
    public static List<class_1792> allItems=new ArrayList<>();
    /**
     * Food with values 1 and 2f plus a class_1293 of field_5925 lasting 20 * 60 * 15 = 18000
     * ticks, added with the float argument 1f.
     */
    public static final  class_1792 NIGHT_VISION_CARROT =register(new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19240().method_19238(1).method_19237(2f).method_19239(new class_1293(class_1294.field_5925, 20 * 60 * 15), 1f).method_19242())), "night_vision_carrot");


    /**
     * method_7889(1) is given to the single-use style items here, while NIGHT_VISION_CARROT and
     * BAMBOO_COAL keep the default properties.
     */
    public static final class_1792 COPY_ID_ITEM = register(new CopyIdItem(new class_1792.class_1793().method_7889(1)), "copy_id_item");

    public static final class_1792 COMMAND_ITEM = register(new CommandItem(new class_1792.class_1793().method_7889(1)), "command_item");
    public static final class_1792 ORE_CLEANER_ITEM = register(new OreCleanerItem(), "ore_cleaner_item");

    public static final class_1792 BAMBOO_COAL = register(new class_1792(new class_1792.class_1793()), "bamboo_coal");

    public static final class_1792 RELEASE_PET_ITEM = register(new class_1792(new class_1792.class_1793().method_7889(1)), "release_pet_item");
    public static final class_1792 FLOATINGBLOCK_ITEM = register(new FloatingBlocksItem(ModBlocks.FLOATINGBLOCK),"floatingblock");
    public static final class_1792 CHAIR_ME_ITEM = register(new ChairMeItem(new class_1792.class_1793().method_7889(1)),"chair_me_item");
    public static final class_1792 PHOTO_ITEM = register(new PhotoItem(),"photo_item");





    private static class_1792 register(class_1792 item, String id) {
        // Create the identifier for the item.
        class_2960 itemID = class_2960.method_60655("jean", id);

        // Register the item.
        class_1792 registeredItem = class_2378.method_10230(class_7923.field_41178, itemID, item);
        // The list stores the value returned by method_10230, not the argument, so allItems and
        // the static fields hold the same objects.
        allItems.add(registeredItem);
        // Return the registered item!
        return registeredItem;
    }
    public static void init() {

    }
}
