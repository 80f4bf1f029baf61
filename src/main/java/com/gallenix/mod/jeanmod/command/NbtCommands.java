/*
 * Adds a `tag copy` command tree that gathers an inventory stack's data components and,
 * optionally, its item and block tags into one text block for the player who ran it. Both branches
 * go to nbtCopy: a numbered slot passes its index, while current_item passes -1, which nbtCopy
 * reads through method_7391 instead of a slot lookup. The text goes back inside the copied
 * message; when nothing was collected, a plain copied_no message is sent instead.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.util.ItemUtil;

import java.util.Collection;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

/**
 * Nbt复制命令
 **/
public class NbtCommands {

    public static LiteralArgumentBuilder<class_2168> get(class_7157 context){
        LiteralArgumentBuilder<class_2168> cmd = class_2170.method_9247("tag").requires(sourceStack -> sourceStack.method_9259(2));
        // The argument type limits slot to 0–40, so -1 can only come from the current_item branch.
        cmd.then(class_2170.method_9247("copy")
                .then(class_2170.method_9244("slot", IntegerArgumentType.integer(0,40))
                        .then(class_2170.method_9244("tags", BoolArgumentType.bool()).executes(ctx->nbtCopy(ctx.getSource(), IntegerArgumentType.getInteger(ctx,"slot"), BoolArgumentType.getBool(ctx,"tags")))))
                .then(class_2170.method_9247("current_item").then(class_2170.method_9244("tags", BoolArgumentType.bool()).executes(tagContext-> nbtCopy(tagContext.getSource(), -1,BoolArgumentType.getBool(tagContext, "tags")))))

        );

        return cmd;
    }

    /**
     * Reads from the player who ran the command; returns 0 if the source is not a player. The text
     * goes to that player's client as a click-to-copy event on the "copied" message.
     */
    public static int nbtCopy(class_2168 source, int slot, boolean showTags) {
        class_3222 player = source.method_44023();
        if (player == null) return 0;
        class_1799 itemStack;
        if (slot == -1) {
            itemStack = player.method_31548().method_7391();
        } else {
            itemStack = player.method_31548().method_5438(slot);
        }

        // An empty stack still returns 1, because the slot_is_empty message counts as a handled
        // result rather than a failure.
        if (itemStack.method_7960()) {
            player.method_7353(class_2561.method_43471( LangDefinition.slot_is_empty), false);
            return 1;
        }
        StringBuilder st = new StringBuilder();
        if (!itemStack.method_57353().method_57837()) {
            // Each component entry becomes one line, so two components give two "key = value"
            // lines ahead of any tag section.
            itemStack.method_57353().forEach((e) -> {
                st.append(e.comp_2443()).append(" = ").append(e.comp_2444()).append("\n");
            });
        }
        if (showTags) {
            Collection<class_2960> itemTags = ItemUtil.getTags(itemStack.method_40133());
            if (!itemTags.isEmpty()) {
                // A blank line comes before the item-tag header, but not before the block-tag
                // header below, so that header follows the last item tag directly.
                st.append("\n").append(class_2561.method_43471(LangDefinition.item_tags).getString()).append("\n");
                for (class_2960 tag : itemTags) {
                    st.append(" #").append(tag.toString()).append("\n");
                }
            }
            class_2248 block = class_2248.method_9503(itemStack.method_7909());
            // Block tags come from the default state of the block that method_9503 gives for this
            // item; a result of field_10124 is skipped.
            if (block != class_2246.field_10124) {
                Collection<class_2960> blockTags = ItemUtil.getTags(block.method_9564().method_40144());
                if (!blockTags.isEmpty()) {
                    st.append(class_2561.method_43471(LangDefinition.block_tags).getString()).append("\n");
                    for (class_2960 tag : blockTags) {
                        st.append(" #").append(tag.toString()).append("\n");
                    }
                }
            }
        }


        // st is empty only when the stack has no components and tags were either not requested or
        // none were found. The header is added after this check, so the header alone never
        // produces copy text.
        if (st.isEmpty()) {
            player.method_7353(class_2561.method_43469(LangDefinition.copied_no,
                    itemStack.method_7964().method_27661().method_27692(class_124.field_1077)), false);
            return 1;
        }
        // The header is the display name, then the method_41409 id, then a blank line, placed
        // ahead of the collected lines.
        st.insert(0, itemStack.method_7964().getString() + "\n" + itemStack.method_41409().method_55840() + "\n\n");
        player.method_7353(class_2561.method_43469(LangDefinition.copied,
                itemStack.method_7964().method_27661().method_27692(class_124.field_1077))
                .method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_21462, st.toString()))), false);
        return 1;
    }



}
