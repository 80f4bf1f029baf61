/*
 * Builds the chest command tree and the handlers behind each subcommand, all run on the player who
 * issued the command. Four handlers share one path: getTargetBlock ray-traces five blocks along
 * the player's view, and a miss or a non-container block entity sends a message and returns 0.
 * Otherwise the container's slots are cleared or filled and the block entity is marked changed.
 * The make and in subcommands both end in transferPlayerInventory, which moves main-inventory
 * stacks into a target container and stops at the first stack that doesn't fit. The remaining
 * handlers drop the inventory or move it into a nearby maid.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.util.ItemUtil;
import com.gallenix.mod.jeanmod.util.MobUtil;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1831;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2232;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CommandChest {
    /**
     * 箱子命令
     */
    public static LiteralArgumentBuilder<class_2168> get() {
        // Each literal under chest resolves the executing player through method_9207 before
        // calling its handler, and the handler's 1 or 0 becomes the command result.
        LiteralArgumentBuilder<class_2168> chest = class_2170.method_9247(CommandConstant.CHEST_CMD);
        chest.then(class_2170.method_9247(CommandConstant.CHEST_MAKE).executes(context -> moveItemsToChest(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_IN_CMD).executes(context -> transferItemsToContainer(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_DROP).executes(context -> dropPlayerItems(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_MAID).executes(context -> playerItemsToMaid(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_FILL).executes(context -> fillChest(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_FILL_ENCHANT).executes(context -> fillChestEnchant(context.getSource().method_9207())));
        chest.then(class_2170.method_9247(CommandConstant.CHEST_CLEAR).executes(context -> clearChest(context.getSource().method_9207())));
        // 指定物品填充
        chest.then(class_2170.method_9247(CommandConstant.FILL_ITEM)
                // 定义一个名为 item_id 的参数，类型是 ResourceLocationArgument
                .then(class_2170.method_9244("item_id", class_2232.method_9441())
                        // 添加物品 ID 的补全建议
                        .suggests((context, builder) -> class_2172.method_9270(class_7923.field_41178.method_10235(), builder))
                        // 最终执行逻辑
                        .executes(context -> fillChestWithSpecificItem(context.getSource().method_9207(), class_2232.method_9443(context, "item_id")))
                )
        );

        return chest;


    }
    /**
     * 获取玩家准星指向的方块。
     * @param player 执行命令的玩家。
     * @param maxDistance 射线追踪的最大距离。
     * @return 返回一个 BlockHitResult 对象，其中包含了目标方块的信息。如果未找到方块，类型会是 MISS。
     */
    public static class_3965 getTargetBlock(class_3222 player, double maxDistance) {
        // 获取玩家的视线起点
        class_243 startVec = player.method_5836(1.0F);
        // 获取玩家的视线方向
        class_243 lookVec = player.method_5828(1.0F);
        // 根据起点、方向和距离计算出视线终点
        class_243 endVec = startVec.method_1031(lookVec.field_1352 * maxDistance, lookVec.field_1351 * maxDistance, lookVec.field_1350 * maxDistance);

        // 创建一个射线追踪上下文，这是执行射线追踪的核心
        class_3959 context = new class_3959(startVec, endVec, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player);

        // 在游戏世界中执行射线追踪并返回结果
        return player.method_37908().method_17742(context);
    }

    /**
     * 清空玩家准星指向的容器中的所有物品。
     *
     * @param player 执行命令的玩家
     * @return 如果命令成功执行（指向了容器），返回1，否则返回0
     */
    private static int clearChest(class_3222 player) {
        // 1. 获取玩家准星指向的方块
        // 使用 getTargetBlock 方法，距离为5格。
        class_3965 hitResult = getTargetBlock(player, 5.0D);

        // 如果射线没有打到任何方块，则发送提示并结束
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            player.method_43502(class_2561.method_43471(LangDefinition.cusor_to_a_block), false);
            return 0; // 返回0表示失败
        }

        // 2. 获取方块、方块位置和方块实体
        class_2338 blockPos = hitResult.method_17777();
        class_1937 level = player.method_37908();
        class_2586 blockEntity = level.method_8321(blockPos);

        // 3. 检查方块实体是否是一个容器
        // 使用 instanceof 检查更安全，因为 getBlockEntity 可能返回 null
        if (blockEntity instanceof class_1263 container) {

            // 4. 遍历并清空容器的所有槽位
            int clearedCount = 0;
            // Counts items rather than slots: slots holding 64 and 3 give clearedCount 67, and
            // empty slots are skipped without adding anything.
            for (int i = 0; i < container.method_5439(); i++) {
                class_1799 stack = container.method_5438(i);
                if (!stack.method_7960()) {
                    clearedCount += stack.method_7947();
                    // 直接用空气替换现有物品。
                    container.method_5447(i, class_1799.field_8037);
                }
            }

            // 5. 标记容器已更改，以便游戏保存数据
            blockEntity.method_5431();

            // 6. 向玩家发送反馈消息
            // 给出更有意义的反馈，比如清理了多少物品
            if (clearedCount > 0) {
                player.method_43502(class_2561.method_43470("§c已清空容器，共移除 " + clearedCount + " 个物品"), false);
            } else {
                player.method_43502(class_2561.method_43470("容器已经是空的了"), false);
            }

            // Returns 1 even when the container was already empty, since only a missed or
            // non-container target counts as failure.
            return 1; // 返回1表示成功

        } else {
            // 如果指向的方块不是一个容器
            player.method_43496(class_2561.method_43471(LangDefinition.box_not_a_container));
            return 0; // 返回0表示失败
        }
    }
    /**
     * 用指定物品填满玩家指向的容器，覆盖所有槽位。
     * @param player 执行命令的玩家
     * @param itemId 要填充的物品ID
     * @return 成功返回1，失败返回0
     */
    private static int fillChestWithSpecificItem(class_3222 player, class_2960 itemId) {
        // 1. 根据 ResourceLocation 获取物品实例并进行有效性检查
        class_1792 targetItem = class_7923.field_41178.method_10223(itemId);
        // A lookup that equals this item is rejected as an invalid id before any block is traced.
        if (targetItem == class_1802.field_8162) {
            player.method_43502(class_2561.method_43470("§c无效的物品 ID: " + itemId), false);
            return 0;
        }
        // 2. 获取玩家指向的目标方块和实体
        class_3965 hitResult = getTargetBlock(player, 5.0D);
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            player.method_43502(class_2561.method_43471(LangDefinition.cusor_to_a_block), false);
            return 0;
        }
        class_2338 blockPos = hitResult.method_17777();
        class_1937 level = player.method_37908();
        class_2586 blockEntity = level.method_8321(blockPos);
        if (blockEntity instanceof class_1263 container) {
            int filledSlots = 0;
            int totalSlots = container.method_5439();
            // Every slot is overwritten whatever it held, so filledSlots always ends equal to
            // totalSlots; a 27-slot chest reports 27.
            for (int i = 0; i < totalSlots; i++) {
                class_1799 newStack = new class_1799(targetItem);
                // Each slot gets a full stack, with its count set to the item's own max stack size
                // (e.g. 64 or 16) rather than a fixed 64.
                newStack.method_7939(newStack.method_7914());
                container.method_5447(i, newStack);
                filledSlots++;
            }
            if (blockEntity != null) {
                blockEntity.method_5431();
            }
            player.method_43502(class_2561.method_43470("§b[测试]§r 已将容器填满 §6" + targetItem.method_7848().getString() + "§r (共 " + filledSlots + " 槽)"), false);
            return 1;

        } else {
            // 如果准星没有指向任何容器
            player.method_43496(class_2561.method_43471(LangDefinition.box_not_a_container));
            return 0; // 返回0表示失败

        }
    }
    /**
     * Fills only the empty slots of the targeted container with random equipment items, each
     * enchanted at level 30, and returns 1 whenever the target is a container.
     */
    private static int fillChestEnchant(class_3222 player) {
        class_3965 hitResult = getTargetBlock(player, 5.0D);
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            player.method_43502(class_2561.method_43471(LangDefinition.cusor_to_a_block), false);
            return 0;
        }
        class_2338 blockPos = hitResult.method_17777();
        class_1937 level = player.method_37908();
        class_2586 blockEntity = level.method_8321(blockPos);

        if (blockEntity instanceof class_1263 container) {
            // 获取所有可用的附魔列表
            class_2378<class_1887> enchantmentRegistry = level.method_30349().method_30530(class_7924.field_41265);

            List<class_6880<class_1887>> allEnchantments = enchantmentRegistry.method_40270().map(h -> (class_6880<class_1887>) h).toList();
            // 获取所有工具、盔甲和弓
            List<class_1792> equipmentItems = class_7923.field_41178.method_10220()
                    .filter(item -> item instanceof class_1831 || item instanceof class_1738 || item instanceof class_1811)
                    .toList();


            // One random source from the level serves both the item pick and the enchantment roll
            // for every slot.
            class_5819 random = level.method_8409();
            int filledSlots = 0;

            for (int i = 0; i < container.method_5439(); i++) {
                class_1799 currentItem = container.method_5438(i);
                // Occupied slots keep what they hold and are not counted.
                if (currentItem.method_7960()) {
                    // 随机选择一个装备
                    class_1792 randomItem = equipmentItems.get(random.method_43048(equipmentItems.size()));
                    // Each new stack holds a single item, and the enchanting call is given a fresh
                    // stream of allEnchantments on each pass because a stream can be consumed only
                    // once.
                    class_1799 newStack = new class_1799(randomItem);

                    // 为其附上随机附魔 (30级附魔，很强)
                    class_1890.method_8233(random, newStack, 30, allEnchantments.stream());

                    container.method_5447(i, newStack);
                    filledSlots++;
                }
            }

            if (blockEntity != null) {
                blockEntity.method_5431();
            }
            // The number shown counts only slots that were empty before the call.
            player.method_43502(class_2561.method_43470("§b[测试]§r 已生成 §6" + filledSlots + "§r 件随机附魔装备"), false);
            return 1;
        } else {
            player.method_43496(class_2561.method_43471(LangDefinition.box_not_a_container));
            return 0;
        }
    }

    /**
     * 填充玩家瞄准的容器
     * @param player 执行命令的玩家
     * @return 成功返回 1
     */
    private static int fillChest(class_3222 player) {
        // 获取玩家准星指向的方块
        class_3965 hitResult = getTargetBlock(player, 5.0D);

        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            player.method_43502(class_2561.method_43471(LangDefinition.cusor_to_a_block), false);
            return 0;
        }

        class_2338 blockPos = hitResult.method_17777();
        class_1937 level = player.method_37908();
        class_2586 blockEntity = level.method_8321(blockPos);

        // A null block entity is reported here with the same not-a-container message that the else
        // branch sends.
        if (blockEntity == null) {
            player.method_43502(class_2561.method_43471(LangDefinition.box_not_a_container), false);
            return 0;
        }

        if (blockEntity instanceof class_1263 container) {
            // Items equal to the compared item are left out, so no slot receives it, and the list
            // is rebuilt on every call.
            List<class_1792> allItems = class_7923.field_41178.method_10220().filter(item -> item != class_1802.field_8162).toList();
            // Returning 0 at this point sends no message to the player.
            if (allItems.isEmpty()) return 0; // 如果物品列表为空，直接返回

            class_5819 random = level.method_8409();
            int filledSlots = 0;
            int totalSlots = container.method_5439();

            for (int i = 0; i < totalSlots; i++) {
                // 只在槽位为空时才执行填充
                if (container.method_5438(i).method_7960()) {
                    // Each empty slot draws its own item uniformly from allItems and gets a full
                    // stack of it; a chest with 20 of 27 slots occupied gains 7 stacks and reports
                    // 7 of 27.
                    class_1792 randomItem = allItems.get(random.method_43048(allItems.size()));
                    class_1799 newStack = new class_1799(randomItem);
                    newStack.method_7939(newStack.method_7914());
                    container.method_5447(i, newStack);
                    filledSlots++; // 累加填充的槽位数
                }
            }

            // 标记容器已更改
            if (blockEntity != null) {
                blockEntity.method_5431();
            }

            if (filledSlots > 0) {
                player.method_43502(class_2561.method_43470("§b[测试]§r 成功填充了 §6" + filledSlots + "§r 个槽位 (共 §6" + totalSlots + "§r 槽)"), false);
            } else {
                // When no slot was empty the container_full message is sent, yet the method still
                // returns 1.
                player.method_43502(class_2561.method_43471(LangDefinition.container_full), false);
            }

        } else {
            player.method_43496(class_2561.method_43471(LangDefinition.box_not_a_container));
            return 0;
        }
        return 1;

    }

    /**
     * Passes every entry of the inventory list field_7547, empty stacks included, to
     * ItemUtil.dropItemRandom with the player's level, and returns 1 without checking any result.
     */
    private static int dropPlayerItems(class_3222 player) {

        player.method_31548().field_7547.forEach(item-> ItemUtil.dropItemRandom(player.method_37908(), item,player));
        return 1;
    }

    /**
     * 玩家物品转移到女仆
     *
     * @return int
     */
    private static int playerItemsToMaid(class_3222 player) {
        // Looks up the nearest maid for this player within a range of 10; if none is found,
        // nothing is sent and the method still returns 1.
        Maid maid = MobUtil.getNearestPlayerMaid(player, 10);
        if (maid != null) {
            //获取玩家的物品栏
            class_1661 inventory = player.method_31548();
            // 遍历玩家物品栏的所有槽位
            int successfulCount = 0; // 记录转移到女仆的物品数量
            // Walks every slot that method_5439 reports, not only slots 9 to 35, which are all
            // that transferPlayerInventory covers.
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stackInSlot = inventory.method_5438(i);
                if (!stackInSlot.method_7960()) {
                    //在现有女仆的背包中尝试插入一份物品的副本。
                    //.copy() 是关键，确保原物品栈不被修改
                    class_1799 copyToTransfer = stackInSlot.method_7972();
                    // The maid's inventory takes the copy and returns what didn't fit. A slot of
                    // 64 torches where the maid takes 40 is set to the 24 left over and adds 40 to
                    // successfulCount. A slot it refuses entirely stays untouched.
                    class_1799 leftover = maid.method_35199().method_5491(copyToTransfer);

                    // 检查插入结果：
                    //    如果剩余的物品少于最初尝试的数量，说明有一部分被插进去了。
                    if (leftover.method_7947() < stackInSlot.method_7947()) {
                        // 至少有一部分物品被插入了
                        successfulCount += (stackInSlot.method_7947() - leftover.method_7947());
                        // 用剩余的物品替换原槽位
                        inventory.method_5447(i, leftover);
                    }
                }
            }
            // 给予玩家反馈
            if (successfulCount > 0) {
                player.method_43502(class_2561.method_43469(LangDefinition.success_transfer_item, successfulCount), false);
            } else {
                // 没有物品被插入，说明女仆物品栏满了。
                player.method_43502(class_2561.method_43471(LangDefinition.container_full), false);
            }
        }

        return 1;

    }

    /**
     * 从玩家库存中取出所有内容转进准星指向的容器。
     *
     * @param player 发出指令的玩家Entity
     * @return int
     */
    private static int transferItemsToContainer(class_1657 player) {

        // 获取射线追踪结果
        var hitResult = player.method_5745(5.0D, 0.0F, false);

        // 检查结果是否是方块
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            // A trace that hit no block ends here; the trace above uses the player's method_5745
            // over 5 blocks with partial tick 0 instead of getTargetBlock.
            player.method_43496(class_2561.method_43471(LangDefinition.cusor_to_a_block));
            return 0; // 目光没有指向方块，操作失败
        }
        // The final return 0 is reached only if the result fails this block-specific type check.
        if (hitResult instanceof class_3965 blockHitResult) {

            class_2338 lookingAtPos = blockHitResult.method_17777();
            class_1937 world = player.method_37908();
            // 尝试获取目标方块的容器
            class_2586 blockEntity = world.method_8321(lookingAtPos);

            if (blockEntity instanceof class_1263 targetInventory) {

                // Returns 1 only when at least one item moved, counted in items by
                // transferPlayerInventory.
                int transferredCount = transferPlayerInventory(player, targetInventory);
                if (transferredCount > 0) {
                    player.method_43496(class_2561.method_43469(LangDefinition.success_transfer_item, transferredCount));
                    return 1;
                } else {
                    // container_full's text names both cases: no items to move, or no room left.
                    player.method_43496(class_2561.method_43471(LangDefinition.container_full));
                    return 0;
                }
            } else {
                player.method_43496(class_2561.method_43471(LangDefinition.box_not_a_container));
                return 0; // 非容器方块，目前不处理其他情况
            }
        }
        return 0;
    }

    /**
     * 检查给定位置的箱子是否是双联箱。
     */
    private static boolean isDoubleChest(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Only a block of class class_2281 can pass, and the two static checks on it decide the
        // result; any other block gives false.
        if (state.method_26204() instanceof class_2281 chestBlock) {
            // 检查这个位置是否已经是双联箱的一部分，或者能否与相邻箱子组合。
            return class_2281.method_9756(world, pos) || class_2281.method_17458(chestBlock, state, world, pos, true) != null;
        }
        return false;
    }

    /**
     * 将玩家追踪器方向上一格处的箱子变为盛放从玩家背包中拿出的所有物品的容器。
     *
     * @param player 玩家
     * @return int
     */
    private static int moveItemsToChest(class_1657 player) {
        // dir and sideDir both come from the player's facing; sideDir is turned with method_10170
        // to place the second half.
        class_2350 dir = player.method_5735();
        class_2350 sideDir = player.method_5735();
        class_2338 playerPos = player.method_24515();
        // leftPos is one step along dir from the player's block position; standing at (0,64,0)
        // facing toward -Z gives (0,64,-1).
        class_2338 leftPos = playerPos.method_10093(dir);
        class_1937 level = player.method_37908();
        // Chests are placed only when leftPos is empty; otherwise whatever stands there is used as
        // it is, and the check below decides.
        if (level.method_22347(leftPos)) {
            class_2338 rightPos = leftPos.method_10093(sideDir.method_10170());
            // Both positions must pass method_45474 on their current state before either is set,
            // so a single half is never placed alone.
            if (level.method_8320(leftPos).method_45474() && level.method_8320(rightPos).method_45474()) {
                // The two chests share the facing dir and take the two different chest-type values
                // field_12574 and field_12571, so they form one pair; both calls use flag 3.
                level.method_8652(leftPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, dir).method_11657(class_2281.field_10770, class_2745.field_12574), 3);
                level.method_8652(rightPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, dir).method_11657(class_2281.field_10770, class_2745.field_12571), 3);
            } else {
                return 0;
            }
        }

        // 前方不是箱子时无法转移
        if (!(level.method_8321(leftPos) instanceof class_2595 leftChest)) {
            // Fails when leftPos holds no chest block entity, such as when another block stands
            // there.
            return 0;
        }
        // 调用共用方法完成物品转移
        transferPlayerInventory(player, leftChest);
        // Returns 1 once the chest is found, however many items moved, because the count from
        // transferPlayerInventory is not used here.
        return 1;
    }

    /**
     * 从玩家物品栏中转移物品到目标库存
     *
     * @param player 玩家
     * @param targetInventory 目标库存
     * @return 成功转移的物品数量
     */
    private static int transferPlayerInventory(class_1657 player, class_1263 targetInventory) {
        class_1661 inv = player.method_31548();
        int successfulCount = 0; // 记录成功转移的物品数量
        boolean inventoryFull = false; // 标记库存是否已满

        // Covers inventory slots 9 through 35, 27 in all, and leaves slots 0 to 8 untouched.
        for (int i = 9; i < 9 * 4; i++) {
            class_1799 stackInSlot = inv.method_5438(i);
            if (!stackInSlot.method_7960()) {
                // ItemUtil.addToInventory receives a copy, and the slot is emptied only when it
                // reports success, so a failed stack stays where it was.
                class_1799 copyToTransfer = stackInSlot.method_7972();

                // 尝试将物品添加到目标库存
                boolean success = ItemUtil.addToInventory(targetInventory, copyToTransfer);

                // 只有在成功转移后才清空原槽位并增加计数
                if (success) {
                    // The whole stack's count is added on success; a slot of 32 cobblestone adds
                    // 32.
                    successfulCount += stackInSlot.method_7947();
                    inv.method_5447(i, class_1799.field_8037);
                } else {
                    // 如果转移失败，标记库存已满，但不清空原槽位
                    inventoryFull = true;
                    // The first stack that doesn't fit stops the loop, so later slots are not
                    // tried even if a smaller stack could still fit.
                    break; // 目标库存已满，停止转移
                }
            }
        }
        // A block-entity target is marked changed through its block-entity method, and any other
        // inventory through its own method_5431.
        if (targetInventory instanceof class_2586 blockEntity) {
            blockEntity.method_5431();
        } else {
            targetInventory.method_5431();

        }
        if (inventoryFull) {
            // This warning is sent from inside this method, whatever message its caller sends
            // afterwards.
            player.method_43496(class_2561.method_43471(LangDefinition.container_full));
        }

        // The count is of items, as callers show it.
        return successfulCount;
    }
}
