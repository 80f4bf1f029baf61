/*
 * Item that either opens ClientGui or runs a command string stored on its own stack, depending on
 * whether player.method_5715() is true at use time. method_7854 gives every new stack the
 * translated LangDefinition.command_item name. method_7836 sends a method_5715 use to the GUI,
 * opened only when level.method_8608() is true. Any other use goes to executeCommand, which runs
 * only when method_8608() is false. executeCommand reads the CommandNbt component, strips one
 * leading slash, dispatches the text through level.method_8503().method_3734() with the player's
 * source, and reports the result in chat.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.gui.ClientGui;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class CommandItem extends class_1792 {
    public CommandItem(class_1792.class_1793 properties) {
        super(properties);
    }



    @Override
    @NotNull
    public class_1799 method_7854() {

        // Creates a fresh stack of this item and writes the translatable name into its field_49631
        // component, so every default stack carries that name.
        class_1799 itemStack = new class_1799(this);

        //设置自定义 物品名
        class_2561 defaultName = class_2561.method_43471(LangDefinition.command_item);
        itemStack.method_57379(class_9334.field_49631, defaultName);
        //返回修改了自定义名字后的物品
        return itemStack;
    }



    @Override
    @NotNull
    public class_1271<class_1799> method_7836(@NotNull class_1937 level, @NotNull class_1657 player, @NotNull class_1268 hand) {


        class_1799 stack = player.method_5998(hand);
        // This branch returns before any command runs, so a single use never both opens the GUI
        // and executes a command.
        if (player.method_5715()) {
            if (level.method_8608()) {
                ClientGui.openClientGui(stack, player);
            }
            // Both return paths pass level.method_8608() as the second argument to method_29237,
            // so the result differs between the two sides of the same use.
            return class_1271.method_29237(stack, level.method_8608());
        }

        // 如果没有shift，执行原来的命令执行功能
        if (!level.method_8608()) {

            executeCommand(level, player, hand);
        }
        return class_1271.method_29237(stack, level.method_8608());
    }

    private void executeCommand(class_1937 level, class_1657 player, class_1268 hand) {

        // The stack is fetched again from the hand rather than passed in, so the command comes
        // from whatever is held at execution time.
        class_1799 itemStack = player.method_5998(hand);


            // Null when the stack has no CommandNbt component; both null and an empty string fall
            // through to the warning message below.
            String command = itemStack.method_57824(ModDataComponents.CommandNbt.get());


        // When method_8503() returns null nothing happens, not even the warning.
        if ( level.method_8503() != null) {
            if (command != null && !command.isEmpty()) {
                // Only one leading slash is removed: "/time set day" becomes "time set day", while
                // "//x" becomes "/x".
                if (command.startsWith("/")) {
                    command = command.substring(1);
                }
                // The command source is the player's own source passed through method_9217 before
                // dispatch.
                class_2168 commandSourceStack = player.method_5671().method_9217();
                level.method_8503().method_3734().method_44252(commandSourceStack, command);

                // The echoed text is the command after slash stripping, coloured with field_1061
                // and appended to the run_command translation.
                class_5250 cmdText = class_2561.method_43470(command).method_27692(class_124.field_1061);

                player.method_43496(class_2561.method_43471(LangDefinition.run_command ).method_10852(cmdText));
            } else {
                player.method_43496(class_2561.method_43470("未设置有效命令！").method_27692(class_124.field_1054));
            }
        }
    }
}
