/*
 * Builds the `item` command tree, whose subcommands each act on the main-hand stack of the player
 * who runs the command. The nbt, dump and dump_all branches encode the stack or its components
 * with the level's registry-aware NBT ops and send the result to that player as chat text. The
 * fill, fill_single, clear and drop_all branches wrap the held stack in a ContainerItemHandler,
 * refuse the command when `of` gives null, and otherwise read or change its slots. The drop branch
 * leaves the held stack alone and spawns a new item entity, built from a parsed item argument, in
 * front of the player. Handlers return 1 on success and 0 when they stop early, as the Brigadier
 * command result.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_6903;
import net.minecraft.class_7157;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9336;

public class ItemCommand {
    // region param
    private static final String ITEM = "item";
    /**
     * Literal names of the subcommands and of the argument nodes; each argument name must match
     * the string used to read the value back inside its handler.
     */
    private static final String NBT = "nbt";
    private static final String DUMP = "dump";
    private static final String DUMP_ALL = "dump_all";
    private static final String FILL = "fill";
    private static final String CLEAR = "clear";
    private static final String FILL_SINGLE = "fill_single";
    private static final String DROP_ALL = "drop_all";
    private static final String DROP = "drop";
    private static final String ARG_ITEM_CHOICE = "item_choice";
    private static final String ARG_DROP_ITEM = "drop_item";
    private static final String ARG_COUNT = "count";
    //endregion

    public static LiteralArgumentBuilder<class_2168> get(class_7157 buildContext) {
        // Each literal is a sibling directly under `item`. fill_single and drop take an item
        // argument parsed against the registries in buildContext. drop's count is limited to 1..64
        // by the argument type, and `drop <item>` with no count runs the outer executes with count
        // 1.
        return class_2170.method_9247(ITEM)
                .then(class_2170.method_9247(NBT)
                        .executes(ItemCommand::genNBT)
                )
                .then(class_2170.method_9247(DUMP)
                        .executes(ItemCommand::dumpSelectedItemData)
                )
                .then(class_2170.method_9247(DUMP_ALL)
                        .executes(ItemCommand::dumpAllSelectedItemData)
                )
                .then(class_2170.method_9247(FILL)
                        .executes(ItemCommand::fillItemStorage))
                .then(class_2170.method_9247(CLEAR)
                        .executes(ItemCommand::clearItemStorage)
                )
                .then(class_2170.method_9247(FILL_SINGLE)
                        .then(class_2170.method_9244(ARG_ITEM_CHOICE, class_2287.method_9776(buildContext))
                                .executes(ItemCommand::fillSingleItem))
                )
                .then(class_2170.method_9247(DROP_ALL)
                        .executes(ItemCommand::dropAllFromStorage)
                )
                .then(class_2170.method_9247(DROP)
                        .then(class_2170.method_9244(ARG_DROP_ITEM, class_2287.method_9776(buildContext))
                                .then(class_2170.method_9244(ARG_COUNT, IntegerArgumentType.integer(1, 64))
                                        .executes((context -> dropItem(context, IntegerArgumentType.getInteger(context, ARG_COUNT))))
                                )
                                .executes((context -> dropItem(context, 1)))
                        )
                );
    }

    // region exec action
    private static int genNBT(CommandContext<class_2168> context) {
        // Encodes the whole held stack with the stack codec, using ops bound to the level's
        // registries so registry-backed data can be written; getOrThrow raises if encoding fails.
        try {
            class_2168 source = context.getSource();
            class_3222 player = source.method_9207();
            class_1799 stack = player.method_6047();
            class_2520 nbt = class_1799.field_24671.encodeStart(
                    player.method_37908().method_30349().method_57093(class_2509.field_11560),
                    stack
            ).getOrThrow();
            // The same raw NBT string is both the visible text and the value carried by the click
            // event, so clicking the line acts on the full text.
            player.method_43496(class_2561.method_43470(nbt.toString()).method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_21462, nbt.toString()))));
            return 1;
        } catch (CommandSyntaxException e) {
            // Reached when the source has no player; the failure is logged and 0 returned instead
            // of an error sent to the sender.
            JeanMod.LOGGER.error("genNBT 执行失败", e);
            return 0;
        }
    }

    /**
     * Uses the same encoding as genNBT, but refuses an empty hand and shows the result as
     * formatted text instead of the raw toString.
     */
    private static int dumpSelectedItemData(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        try {
            class_3222 player = source.method_9207();
            class_1799 mainHandItem = player.method_6047();
            if (mainHandItem.method_7960()) {
                player.method_43496(class_2561.method_43471(LangDefinition.no_item_in_hand).method_27692(class_124.field_1061));
                return 0;
            }

            class_7225.class_7874 registryAccess = player.method_37908().method_30349();
            class_2520 serializedNbt = class_1799.field_24671.encodeStart(registryAccess.method_57093(class_2509.field_11560), mainHandItem).getOrThrow();
            // Only a compound result is printed; any other tag type gets the cannot-serialize
            // message, and the method still returns 1.
            if (serializedNbt instanceof class_2487 compoundTag) {
                player.method_43496(class_2561.method_43471(LangDefinition.item_command_item_info).method_27695(class_124.field_1065, class_124.field_1067));
                player.method_43496(class_2512.method_32270(compoundTag));
            } else {
                player.method_43496(class_2561.method_43471(LangDefinition.item_command_cannot_serialize).method_27692(class_124.field_1061));
            }
            return 1;
        } catch (Exception e) {
            // Catches every exception, including an encoding failure from getOrThrow and a source
            // without a player, then logs it and returns 0.
            JeanMod.LOGGER.error("dumpSelectedItemData 执行失败", e);
            return 0;
        }
    }

    /**
     * Walks the stack's components one at a time instead of encoding the stack whole, so one
     * component that fails to encode does not hide the rest.
     */
    private static int dumpAllSelectedItemData(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        try {
            class_3222 player = source.method_9207();
            class_1799 itemStack = player.method_6047();
            if (itemStack.method_7960()) {
                player.method_43496(class_2561.method_43471(LangDefinition.no_item_in_hand).method_27692(class_124.field_1061));
                return 0;
            }

            // 获取当前环境的注册表操作接口
            class_6903<class_2520> ops = player.method_37908().method_30349().method_57093(class_2509.field_11560);
            class_2487 tag = new class_2487();
            List<String> errorLogs = new ArrayList<>();

            for (class_9336<?> typedComponent : itemStack.method_57353()) {
                // A component type with no registry id yields null and is skipped without any
                // message.
                class_2960 id = class_7923.field_49658.method_10221(typedComponent.comp_2443());
                if (id != null) {
                    try {
                        // 逐个序列化组件，失败的记录下来而不中断整体输出
                        class_2520 tagValue = typedComponent.method_57943(ops).getOrThrow();
                        // Keys are the component type ids as strings, so the printed tag is
                        // grouped by component id.
                        tag.method_10566(id.toString(), tagValue);
                    } catch (Exception e) {
                        errorLogs.add("序列化 [" + id + "] 失败: " + e.getMessage());
                    }
                }
            }

            player.method_43496(class_2561.method_43471(LangDefinition.item_command_all_components).method_27695(class_124.field_1065, class_124.field_1067));
            player.method_43496(class_2512.method_32270(tag));

            // Errors follow the partial tag, so the player sees both what was written and what was
            // left out; with no errors nothing extra is sent.
            if (!errorLogs.isEmpty()) {
                player.method_43496(class_2561.method_43471(LangDefinition.item_command_parse_fail).method_27692(class_124.field_1061));
                for (String error : errorLogs) {
                    player.method_43496(class_2561.method_43470(error).method_27692(class_124.field_1079));
                }
            }
            return 1;
        } catch (Exception e) {
            JeanMod.LOGGER.error("dumpAllSelectedItemData 执行失败", e);
            return 0;
        }
    }

    /**
     * Empties every slot of the held container and spawns each extracted stack as a separate item
     * entity near a point in front of the player.
     */
    private static int dropAllFromStorage(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        class_1799 containerStack = player.method_6047();

        if (containerStack.method_7960()) {
            source.method_9213(class_2561.method_43471(LangDefinition.no_item_in_hand_item));
            return 0;
        }

        ContainerItemHandler handler = ContainerItemHandler.of(containerStack);
        if (handler != null) {
            class_5819 random = player.method_37908().method_8409();
            class_243 lookVec = player.method_5720(); // 玩家视线方向向量
            // The base point is the player's position plus the look vector times 2, raised by 1.2;
            // for example, standing at (0, 64, 0) and looking along +X gives (2, 65.2, 0).
            class_243 basePos = player.method_19538().method_1019(lookVec.method_1021(2.0)).method_1031(0, 1.2, 0); // 玩家前方2格处

            int droppedCount = 0;
            for (int i = 0; i < handler.getSlots(); i++) {
                // Asks for up to Integer.MAX_VALUE, so one call takes whatever the slot holds
                // regardless of its count; an empty result means nothing was taken.
                class_1799 stackInSlot = handler.extractItem(i, Integer.MAX_VALUE, false);
                if (!stackInSlot.method_7960()) {
                    // 在一个小区域内随机掉落，而不是精确的一点
                    double offsetX = (random.method_43058() - 0.5) * 0.5;
                    double offsetZ = (random.method_43058() - 0.5) * 0.5;
                    class_1542 entity = new class_1542(player.method_37908(), basePos.field_1352 + offsetX, basePos.field_1351, basePos.field_1350 + offsetZ, stackInSlot);
                    entity.method_6982(40); // 2秒后才能被拾取
                    // The velocity is one tenth of the look direction plus 0.1 upward.
                    entity.method_18799(lookVec.method_1021(0.1).method_1031(0, 0.1, 0)); // 添加一点初始速度
                    player.method_37908().method_8649(entity);
                    droppedCount++;
                }
            }

            if (droppedCount > 0) {
                // Copied into an effectively final local because the feedback lambda cannot
                // capture the loop counter.
                int finalDroppedCount = droppedCount;
                // A success with a count is broadcast to other operators; the empty-container
                // notice goes only to the sender.
                source.method_9226(() -> class_2561.method_43469(LangDefinition.dropped_all_items, finalDroppedCount), true);
            } else {
                source.method_9226(() -> class_2561.method_43471(LangDefinition.container_empty), false);
            }
            return 1;
        } else {
            source.method_9213(class_2561.method_43471(LangDefinition.item_not_support_storage));
            return 0;
        }
    }

    private static int dropItem(CommandContext<class_2168> context, int count) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();

        class_2290 input = class_2287.method_9777(context, ARG_DROP_ITEM);
        // Creates a stack of `count` from the parsed item. The true flag checks the count against
        // the item's limit, so a count above it can throw CommandSyntaxException out of the
        // command.
        class_1799 stackToDrop = input.method_9781(count, true);

        class_243 lookVec = player.method_5720(); // 玩家视线方向向量
        // For example, standing at (0, 64, 0) and looking along +X gives a spawn point of (2.5,
        // 65.5, 0).
        class_243 spawnPos = player.method_19538().method_1019(lookVec.method_1021(2.5)).method_1031(0, 1.5, 0); // 玩家前方2.5格，高1.5格

        class_1542 itemEntity = new class_1542(player.method_37908(), spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, stackToDrop);
        itemEntity.method_6982(40); // 2秒拾取保护
        // Unlike drop_all, no upward velocity is added; it is only one tenth of the look
        // direction.
        itemEntity.method_18799(lookVec.method_1021(0.1)); // 赋予初速度，模仿手动投掷

        player.method_37908().method_8649(itemEntity);

        source.method_9226(() -> class_2561.method_43469(LangDefinition.dropped_item, count, stackToDrop.method_7964().getString()), true);
        return 1;
    }

    /**
     * Tops up every slot that is empty or already holds the chosen item with equal components, up
     * to the smaller of the slot limit and the item's max stack size.
     */
    private static int fillSingleItem(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        class_1799 containerStack = player.method_6047();
        class_2290 itemInput = class_2287.method_9777(context, ARG_ITEM_CHOICE);
        // A one-item template built without the overflow check; only copies of it are inserted.
        class_1799 targetItem = itemInput.method_9781(1, false);

        if (containerStack.method_7960()) {
            source.method_9213(class_2561.method_43471(LangDefinition.no_item_in_hand_item));
            return 0;
        }

        ContainerItemHandler handler = ContainerItemHandler.of(containerStack);
        if (handler != null) {
            int slotsProcessed = 0;
            for (int i = 0; i < handler.getSlots(); i++) {
                class_1799 current = handler.getStackInSlot(i);
                if (current.method_7960() || class_1799.method_31577(current, targetItem)) {
                    // For example, with a slot limit of 64, an item capped at 16 and 5 already in
                    // the slot, maxCount is 16 and need is 11.
                    int maxCount = Math.min(handler.getSlotLimit(i), targetItem.method_7914());
                    if (current.method_7947() < maxCount) {
                        int need = maxCount - current.method_7947();
                        // A slot counts as processed once an insertion is made, whatever amount
                        // the handler reports back.
                        handler.insertItem(i, targetItem.method_46651(need), false);
                        slotsProcessed++;
                    }
                }
            }
            if (slotsProcessed > 0) {
                int finalSlots = slotsProcessed;
                source.method_9226(() -> class_2561.method_43469(LangDefinition.filled_slots, finalSlots), true);
            } else {
                source.method_9226(() -> class_2561.method_43471(LangDefinition.no_slots_to_fill), false);

            }
            return 1;
        } else {
            source.method_9213(class_2561.method_43471(LangDefinition.item_not_support_storage));
            return 0;
        }
    }

    /**
     * Fills only the slots that are currently empty, each with a full stack of an item drawn
     * uniformly from the item registry, excluding air.
     */
    private static int fillItemStorage(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        class_1937 level = player.method_37908();
        class_1799 containerStack = player.method_6047();
        if (containerStack.method_7960()) {
            source.method_9213(class_2561.method_43471(LangDefinition.no_item_in_hand_item));
            return 0;
        }

        ContainerItemHandler handler = ContainerItemHandler.of(containerStack);
        // The item list is rebuilt from the registry on each call.
        List<class_1792> allItems = class_7923.field_41178.method_10220().filter(item -> item != class_1802.field_8162).toList();

        // An empty item list and a missing handler both produce the same cannot_get_items error.
        if (allItems.isEmpty() || handler == null) {
            source.method_9213(class_2561.method_43471(LangDefinition.cannot_get_items));
            return 0;
        }

        class_5819 random = level.method_8409();
        int filledCount = 0;
        int totalSlots = handler.getSlots();
        for (int i = 0; i < totalSlots; ++i) {
            if (handler.getStackInSlot(i).method_7960()) {
                // The random index lies in [0, size), so every listed item is equally likely and
                // duplicates across slots are possible.
                class_1792 randomItem = allItems.get(random.method_43048(allItems.size()));
                class_1799 randomStack = new class_1799(randomItem);
                randomStack.method_7939(randomStack.method_7914()); // 简单点，直接给最大数量
                handler.insertItem(i, randomStack, false);
                filledCount++;
            }
        }

        // Sent only to the player rather than as broadcast feedback, reporting filled slots
        // against all slots, for example 3 of 27.
        player.method_43496(class_2561.method_43469(LangDefinition.filled_empty_slots, filledCount, totalSlots));
        return 1;
    }

    /**
     * Emptying is left entirely to the handler's clear; this method neither drops the contents nor
     * returns them to the player.
     */
    private static int clearItemStorage(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            source.method_9213(class_2561.method_43471(LangDefinition.no_item_in_hand_item));
            return 0;
        }

        ContainerItemHandler handler = ContainerItemHandler.of(stack);
        if (handler != null) {
            handler.clear();
            source.method_9226(() -> class_2561.method_43471(LangDefinition.storage_cleared), true);
            return 1;
        } else {
            source.method_9213(class_2561.method_43471(LangDefinition.item_not_support_storage));
            return 0;
        }
    }
// endregion
}
