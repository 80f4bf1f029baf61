/*
 * Right-click harvesting of crop blocks listed in the mod config. handleRightClick skips null
 * players and worlds where method_8608() is true. It passes listed class_2302 blocks that pass
 * method_9825 to handleHarvest. That method rolls the drops, takes one item back out, spawns the
 * rest as item entities and sets the block to method_9828(0).
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.JeanMod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class InteractionHandler {

    public static class_1269 handleRightClick(class_1657 player, class_1937 world, class_2338 pos, class_1268 hand) {
        if (player == null || world.method_8608()) {
            return class_1269.field_5811;
        }

        class_2680 state = world.method_8320(pos);

        // Debug Logic
        if (player.method_18276() && JeanMod.getConfig().isShowBlockstate()) {
            // Sent only when method_18276 is true and the config flag is on; the harvest check
            // below still runs.
            player.method_7353(class_2561.method_43470(state.toString()), true);
        }

        // Harvest Logic
        List<String> crops = JeanMod.getConfig().getCropList();
        // A block matches by its method_9539() key or by its full state string, so a list entry
        // can name a whole block or one exact state.
        if (crops.contains(state.method_26204().method_9539())
                || crops.contains(state.toString())) {

            // Check if it is a Crop
            if (state.method_26204() instanceof class_2302 cropBlock) {
                if (cropBlock.method_9825(state)) {
                    // Handle harvest
                    handleHarvest(cropBlock, world, pos, state, player, world.method_8409());
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_5811;
    }

    static void handleHarvest(class_2302 block, class_1937 world, class_2338 pos, class_2680 state, class_1657 player, class_5819 rand) {
        // Drops are rolled only on a class_3218; on any other world the method does nothing.
        if (world instanceof class_3218) {
            // Collect the drops as if the player had broken the block with the main hand item

            class_8567.class_8568 builder = new class_8567.class_8568((class_3218)world)
                    .method_51874(class_181.field_24424, class_243.method_24953(pos))
                    .method_51874(class_181.field_1229, player.method_6047())
                    .method_51877(class_181.field_1226, player);

            List<class_1799> drops = state.method_26189(builder);

            // We want to remove ONE seed from the drop list
            class_1935 seedItem = null;
            try {
                // getDeclaredMethod looks only at class_2302 itself, but invoke dispatches to the
                // block's own override. Any failure leaves seedItem null.
                Method getSeedsItemMethod = class_2302.class.getDeclaredMethod("method_9832");
                 getSeedsItemMethod.setAccessible(true);
                 seedItem = (class_1935) getSeedsItemMethod.invoke(block);
            } catch (Exception e) {
                // Ignore, fallback
            }

            boolean removedSeed = false;
            // Iterate and remove 1
            List<class_1799> toRemove = new ArrayList<>();
            // Only the first matching stack loses one item. Drops of A×1 and seed×3 end as A×1 and
            // seed×2, while a lone seed×1 is emptied and removed. If no stack matches, nothing is
            // taken.
            for (class_1799 stack : drops) {
                if (!removedSeed) {
                   // Remove one seed item, or the first drop if the seed item is unknown
                   if (seedItem == null || stack.method_31574(seedItem.method_8389())) {
                       stack.method_7934(1);
                       if (stack.method_7960()) toRemove.add(stack);
                       removedSeed = true;
                   }
                }
            }

            drops.removeAll(toRemove);

            for (class_1799 stack : drops) {
                if (!stack.method_7960()) {
                    // Each stack spawns at the block's horizontal center, 0.1 above its base.
                    class_1542 entityItem = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5, stack);
                    world.method_8649(entityItem);
                }
            }

            // The block is not removed; it is set to the state that method_9828(0) returns.
            world.method_8501(pos, block.method_9828(0));
        }
    }

}
