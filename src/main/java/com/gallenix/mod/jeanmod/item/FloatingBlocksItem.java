/*
 * A block item that places its block against the face of the block it is aimed at, or in mid-air
 * at the end of a 5-block ray when the ray hits no block. The target cell must hold a replaceable
 * state. Only the server sets the block and shrinks the stack. Both sides report success for the
 * use.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3965;

/**
 * Places its block like any block item when aimed at a block, and in mid-air at reach distance
 * when aimed at nothing.
 */
public class FloatingBlocksItem extends class_1747 {
    private static final double REACH = 5.0;

    public FloatingBlocksItem(class_2248 block) {
        super(block, new class_1792.class_1793());
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The false flag leaves fluids out of the ray, so aiming at water gives the mid-air cell,
        // not the water surface.
        class_239 hit = player.method_5745(REACH, 0.0F, false);
        // A block hit gives the cell beside the hit face, so a hit on the top of the block at
        // 0,64,0 gives 0,65,0. A miss gives the cell that holds the ray's end point.
        class_2338 pos = hit.method_17783() == class_239.class_240.field_1332 && hit instanceof class_3965 blockHit
                ? blockHit.method_17777().method_10093(blockHit.method_17780())
                : class_2338.method_49638(hit.method_17784());
        // An occupied, non-replaceable cell makes the use pass and leaves the stack untouched.
        if (!world.method_8320(pos).method_45474()) {
            return class_1271.method_22430(stack);
        }
        // The world and the stack change only on the server.
        if (!world.method_8608()) {
            world.method_8501(pos, method_7711().method_9564());
            // Creative players keep the stack.
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471(LangDefinition.floatingBlockDesc).method_27692(class_124.field_1080));
    }
}
