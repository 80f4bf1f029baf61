/*
 * Declares four item tag keys whose ids are built by GlobalHelper.id, for item sets defined in
 * data elsewhere. Three keys use the field_41197 registry key, and villagerTemptations uses
 * field_41178.method_30517(). The fields are static but not final, so other code can reassign
 * them.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModTags {

    //可以被女仆识别为“食物”的物品标签
    public static class_6862<class_1792> maidFood = class_6862.method_40092(class_7924.field_41197, GlobalHelper.id("maid_food"));
    public static class_6862<class_1792> villagerFood = class_6862.method_40092(class_7924.field_41197, GlobalHelper.id("villager_food"));
    public static class_6862<class_1792> villagerInventory = class_6862.method_40092(class_7924.field_41197, GlobalHelper.id("villager_inventory"));
    public static class_6862<class_1792> villagerTemptations  = class_6862.method_40092(class_7923.field_41178.method_30517(), GlobalHelper.id("villager_temptations" ));

}
