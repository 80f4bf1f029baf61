/*
 * Makes a maid missing at least 2 health, and with method_6113 false, eat one item per run, with
 * checks spaced by the MaidCheckRateTask rate of 50. Held food comes first. Failing that, the
 * first FOODS stack in the method_35199 inventory is swapped into an empty hand, or into
 * field_5810 when none is empty, and eaten only if it also matches ModTags.maidFood. Healing and
 * experience follow only when method_6181 is true.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableMap;
import com.gallenix.mod.jeanmod.item.ModTags;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

public class MaidHealSelfTask extends MaidCheckRateTask {
    //检查间隔
    private static final int MAX_DELAY_TIME = 50;
    private static final int MAX_CHECK_MISSING_HEATH = 2;
    private static final int MAX_PROBABILITY = 5;

    public MaidHealSelfTask() {
        super(ImmutableMap.of());
        this.setMaxCheckRate(MAX_DELAY_TIME);
    }

    @Override
    protected boolean method_18919(class_3218 serverLevel, Maid maid) {
        if (super.method_18919(serverLevel, maid)) {
            // Example: with method_6063 at 20 and method_6032 at 17.5 the gap is 2.5 and the task
            // may start. At 19 the gap is 1, too small.
            float missingHealth = maid.method_6063() - maid.method_6032();
            return !maid.method_6113() && missingHealth >= MAX_CHECK_MISSING_HEATH;
        }
        return false;
    }

    @Override
    protected void method_18920(class_3218 serverLevel, Maid maid, long gameTime) {
        // first, eat a food item already held in a hand
        for (class_1268 hand : class_1268.values()) {
            class_1799 itemInHand = maid.method_5998(hand);
            if (itemInHand.method_7960()) {
                continue;
            }

            if (!itemInHand.method_31573(ConventionalItemTags.FOODS)) {
                continue;
            }

            class_4174 foodProperties = itemInHand.method_57824(class_9334.field_50075);
            if (foodProperties == null) {
                continue;
            }
            if (hand == class_1268.field_5808) {
                maid.triggerAnim("eat_mainhand_controller", "use_mainhand:eat");
            } else {
                maid.triggerAnim("eat_controller", "use_offhand:eat");
            }
            maid.method_6019(hand);
            int nutrition = foodProperties.comp_2491();
            float saturation = foodProperties.comp_2492();
            // Example: nutrition 4 and saturation 2.4 heal 6.4. When method_6181 is false the item
            // is still used through method_6019 but nothing is healed.
            float total = nutrition + saturation;
            if(maid.method_6181()){//有主人
                maid.method_6025(total);
                maid.addExp(maid, 1);
            }
            // Returning here limits a run to one held item and skips the backpack step.
            return;
        }
        // second, if no food is held, move one food item from the backpack into a hand
        // only the first food item found in the backpack is used per run
        class_1268 eanHand = class_1268.field_5810;
        for (class_1268 hand : class_1268.values()) {
            if (maid.method_5998(hand).method_7960()) {
                eanHand = hand;
                break;
            }
        }
        class_1799 itemInHand = maid.method_5998(eanHand);
        boolean hasFood = false;
        class_1277 backpackInv = maid.method_35199();
        for (int i = 0; i < backpackInv.method_5439(); i++) {
            class_1799 stack = backpackInv.method_5438(i);
            if (stack.method_7960())
                continue;
            if (!stack.method_31573(ConventionalItemTags.FOODS))
                continue;
            // Copying before method_6122 keeps the old hand item for slot i. With an empty hand
            // the slot ends up empty.
            class_1799 previousItem = itemInHand.method_7972();
            maid.method_6122(eanHand, stack);
            itemInHand = maid.method_5998(eanHand);
            // the item that was in the hand takes the food's backpack slot
            backpackInv.method_5447(i, previousItem);
            hasFood = true;
            break;
        }

        // A moved FOODS stack outside maidFood stays in the hand uneaten. A later run's held-food
        // loop can still eat it, since that loop checks only FOODS.
        if(!hasFood || !itemInHand.method_31573(ModTags.maidFood))
            return;

        class_4174 foodProperties = itemInHand.method_57824(class_9334.field_50075);
        if (foodProperties == null) {
            return;
        }
        if (eanHand == class_1268.field_5808) {
            maid.triggerAnim("eat_mainhand_controller", "use_mainhand:eat");
        } else {
            maid.triggerAnim("eat_controller", "use_offhand:eat");
        }
        maid.method_6019(eanHand);
        int nutrition = foodProperties.comp_2491();
        float saturation = foodProperties.comp_2492();
        float total = nutrition + saturation;
        if(maid.method_6181()){
            maid.method_6025(total);
            maid.addExp(maid, 1);
        }
    }

}
