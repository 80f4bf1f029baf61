/*
 * Registers copy <count> and gives the executing player a copy of the main-hand stack with the
 * given count. Brigadier limits count to 1 through 64 before copyItem runs.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class CopyCommand {
    public static LiteralArgumentBuilder<class_2168> get() {
        LiteralArgumentBuilder<class_2168> builder = class_2170.method_9247(CommandConstant.COPY);
        builder.then(class_2170.method_9244("count", IntegerArgumentType.integer(1, 64))
                .executes(CopyCommand::copyItem));
        return builder;
    }

    public static int copyItem(CommandContext<class_2168> command) {

        // A source that isn't a player skips everything and still returns 1.
        if (command.getSource().method_9228() instanceof class_1657 player) {
            int count = IntegerArgumentType.getInteger(command, "count");
            // 物品的引用
            class_1799 heldItem = player.method_6047();
            //检查是否有空
            if (heldItem.method_7960()) {
                player.method_43496(class_2561.method_43471(LangDefinition.no_item_in_hand));
                return 0;
            }
            // 创建一个新的物品栈，它是原物品的复制品，但拥有新的数量
            class_1799 newStack = heldItem.method_7972();
            newStack.method_7939(count);

            player.method_7270(newStack);
            // 在聊天框增加消息提示
            player.method_43496(class_2561.method_43469(LangDefinition.success_copy_item, count));
        }
        return 1;
    }
}
