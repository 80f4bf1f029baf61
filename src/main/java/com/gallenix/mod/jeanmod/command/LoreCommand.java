/*
 * Builds the operator-only `lore` command, which renames the player's main-hand stack or edits its
 * list of lore lines. Each edit copies the current lore into a new mutable list, changes it, and
 * writes a new lore component back onto the stack; clear removes the component instead. Text
 * arguments are greedy, so they take the rest of the input. & becomes the § formatting prefix, and
 * italics are switched off. Line numbers are typed 1-based and shifted to 0-based list indexes.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * 物品 Lore 编辑指令
 */
public class LoreCommand {


    /**
     * Requires permission level 2. The line arguments have a lower bound of 1 only, so each
     * handler applies its own upper bound against the current lore size.
     */
    public static LiteralArgumentBuilder<class_2168> get() {
        return class_2170.method_9247("lore")
                .requires(source -> source.method_9259(2)) // 需要管理员权限
                // lore name <新名字>
                .then(class_2170.method_9247("name")
                        .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                .executes(context -> renameItem(context.getSource(), StringArgumentType.getString(context, "text")))
                        )
                )
                // lore add <内容> (在最后追加一行)
                .then(class_2170.method_9247("add")
                        .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                .executes(context -> addLore(context.getSource(), StringArgumentType.getString(context, "text")))
                        )
                )
                // lore insert <行号> <内容> (在指定行插入)
                .then(class_2170.method_9247("insert")
                        .then(class_2170.method_9244("line", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                        .executes(context -> insertLore(context, IntegerArgumentType.getInteger(context, "line"), StringArgumentType.getString(context, "text")))
                                )
                        )
                )
                // lore set <行号> <内容> (修改指定行，防止挂掉)
                .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("line", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                                        .executes(context -> setLore(context, IntegerArgumentType.getInteger(context, "line"), StringArgumentType.getString(context, "text")))
                                )
                        )
                )
                // lore remove <行号> (删除指定行)
                .then(class_2170.method_9247("remove")
                        .then(class_2170.method_9244("line", IntegerArgumentType.integer(1))
                                .executes(context -> removeLore(context.getSource(), IntegerArgumentType.getInteger(context, "line")))
                        )
                )
                // lore clear (清空全部)
                .then(class_2170.method_9247("clear")
                        .executes(context -> clearLore(context.getSource()))
                );

    }

    private static int renameItem(class_2168 source, String text) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        class_1799 stack = player.method_6047();
        if (checkEmpty(source, stack)) return 0;


        class_5250 name = parseText(text);
        name.method_27694(style -> style.method_10978(false));
        // Sets the name component on the held stack, so the new name shows without replacing the
        // stack.
        stack.method_57379(class_9334.field_49631, name);
        source.method_9226(() -> class_2561.method_43470("§a物品名称已更新"), true);
        return 1;
    }

    private static int addLore(class_2168 source, String text) throws CommandSyntaxException {

        class_1799 stack = source.method_9207().method_6047();
        if (checkEmpty(source, stack)) return 0;


        // Appends after the existing lines; when the stack has no lore yet, the result has exactly
        // one line.
        List<class_2561> lines = getLoreLines(stack);
        lines.add(parseText(text));

        stack.method_57379(class_9334.field_49632, new class_9290(lines));
        source.method_9226(() -> class_2561.method_43470("§a已在末尾添加 Lore"), true);
        return 1;
    }

    private static int insertLore(CommandContext<class_2168> context, int lineNum, String text) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_1799 stack = source.method_9207().method_6047();
        if (checkEmpty(source, stack)) return 0;


        List<class_2561> lines = getLoreLines(stack);
        // 安全索引：如果输入的行号比现在的物品还长，就直接挂在最底下
        int index = Math.max(0, Math.min(lineNum - 1, lines.size()));
        lines.add(index, parseText(text));

        stack.method_57379(class_9334.field_49632, new class_9290(lines));
        source.method_9226(() -> class_2561.method_43470("§a已在第 " + (index + 1) + " 行插入内容"), true);
        return 1;
    }

    private static int setLore(CommandContext<class_2168> context, int lineNum, String text) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_1799 stack = source.method_9207().method_6047();
        if (checkEmpty(source, stack)) return 0;


        List<class_2561> lines = getLoreLines(stack);
        // Unlike insert, set refuses a line past the end and reports the current line count
        // instead of growing the list.
        if (lineNum > lines.size() || lineNum < 1) {
            source.method_9213(class_2561.method_43470("§c该行不存在！当前共有 " + lines.size() + " 行"));
            return 0;
        }

        lines.set(lineNum - 1, parseText(text));
        stack.method_57379(class_9334.field_49632, new class_9290(lines));
        source.method_9226(() -> class_2561.method_43470("§a已更新第 " + lineNum + " 行 Lore"), true);
        return 1;
    }

    private static int removeLore(class_2168 source, int lineNum) throws CommandSyntaxException {
        class_1799 stack = source.method_9207().method_6047();
        if (checkEmpty(source, stack)) return 0;


        List<class_2561> lines = getLoreLines(stack);
        // Same bound as set: with 3 lines, only 1 to 3 are accepted.
        if (lineNum > lines.size() || lineNum < 1) {
            source.method_9213(class_2561.method_43470("§c找不到该行！"));
            return 0;
        }

        lines.remove(lineNum - 1);
        stack.method_57379(class_9334.field_49632, new class_9290(lines));
        source.method_9226(() -> class_2561.method_43470("§e已移除第 " + lineNum + " 行"), true);
        return 1;
    }

    private static int clearLore(class_2168 source) throws CommandSyntaxException {
        class_1799 stack = source.method_9207().method_6047();
        if (checkEmpty(source, stack)) return 0;

        // Removes the lore component entirely rather than storing an empty list.
        stack.method_57381(class_9334.field_49632);
        source.method_9226(() -> class_2561.method_43470("§6Lore 已清空"), true);
        return 1;
    }


    /**
     * Sends the error itself, so callers only need to return 0 when this gives true.
     */
    private static boolean checkEmpty(class_2168 source, class_1799 stack) {
        if (stack.method_7960()) {
            source.method_9213(class_2561.method_43470("§c你必须手里拿着物品！"));
            return true;
        }
        return false;
    }


    /**
     * A stack without lore gives an empty list, so callers never handle null.
     */
    private static List<class_2561> getLoreLines(class_1799 stack) {
        class_9290 lore = stack.method_57824(class_9334.field_49632);
        // Lore 必须是 mutable (可修改) 的 List
        return lore != null ? new ArrayList<>(lore.comp_2400()) : new ArrayList<>();
    }

    private static class_5250 parseText(String text) {
        // For example, "&cRed" becomes "§cRed". Every & is replaced, so a literal & cannot be kept
        // in the text.
        return class_2561.method_43470(text.replace("&", "§"))
                .method_27694(style -> style.method_10978(false)); // 强制不带斜体 (原版默认是斜体)
    }
}
