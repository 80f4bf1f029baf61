/*
 * Registers a command tree with three subcommands, each of which creates game content around the
 * executing player. The weapon branch places a chest two blocks ahead of the player's eyes and
 * fills it with enchanted gear. The crop branch hands out farming items and then rewrites a 9 by 9
 * area of blocks in front of the player. The egg branch builds a spawn-egg stack carrying custom
 * entity data and a display name. Helper give methods share one pattern: insert the stack into the
 * player's inventory, then drop whatever the insert did not accept.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2232;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ToolCommand {
    private static final String TOOL = "tool";
    private static final String WEAPON = "weapon";
    private static final String CROP = "crop";
    private static final String EGG = "egg";
    /**
     * Shared by the argument node in get() and the lookup in the egg executor; the two must use
     * the same name, or the lookup fails at run time.
     */
    private static final String ARG_ITEM_ID = "item_id";



    /**
     * Builds the literal node tree and returns it without registering it; the caller must attach
     * it to a dispatcher. Only the egg branch takes an argument.
     */
    public static LiteralArgumentBuilder<class_2168> get() {
        // 创建指令构建器
        LiteralArgumentBuilder<class_2168> root = class_2170.method_9247(TOOL);


        root.then(class_2170.method_9247(WEAPON)
                .executes(ToolCommand::weaponCmd));


        root.then(class_2170.method_9247(CROP)
                .executes(ToolCommand::generateFarmField));


        // Suggestions list the registry ids of every registered item that is a class_1826
        // instance. Any id can still be typed, so spawnerCmd checks the item again.
        root.then(class_2170.method_9247(EGG)
                .then(class_2170.method_9244(ARG_ITEM_ID, class_2232.method_9441())
                        .suggests((context, builder) ->
                                class_2172.method_9257(
                                        class_7923.field_41178.method_10220()
                                                .filter(item -> item instanceof class_1826)
                                                .map(class_7923.field_41178::method_10221),
                                        builder
                                )
                        )
                        .executes(context -> spawnerCmd(
                                context.getSource(),
                                class_2232.method_9443(context, ARG_ITEM_ID)
                        ))));

        return root;
    }


    /**
     * Returns 1 in every case: when the source has no player, when placement is refused, and when
     * the block entity has the wrong type.
     */
    private static int weaponCmd(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();
        class_1937 level = source.method_9225();

        if (player != null) {
            class_243 lookVec = player.method_5720();
            // Eye position plus the look vector scaled by 2, rounded to a block. Looking straight
            // along +X from eyes at (0.5, 65.6, 0.5) gives (2.5, 65.6, 0.5), which is block (2,
            // 65, 0).
            class_243 posVec = player.method_33571().method_1019(lookVec.method_1021(2.0D));
            class_2338 blockPos = class_2338.method_49638(posVec);

            // A block is placed only when the current state passes method_45474; otherwise the
            // occupied-position message is sent and nothing changes.
            if (level.method_8320(blockPos).method_45474()) {
                level.method_8652(blockPos, class_2246.field_10034.method_9564(), 3);
                // The chest is filled only if the new block entity at that position is a
                // class_2595. If it is not, the block stays placed but no message is sent.
                if (level.method_8321(blockPos) instanceof class_2595 chest) {
                    // 调用武器填充逻辑
                    fillChest(level, chest);
                    source.method_9226(() -> class_2561.method_43471(LangDefinition.full_equipment_chest_created), true);
                }
            } else {
                source.method_9213(class_2561.method_43471(LangDefinition.spawn_failed_position_occupied));
            }
        }
        return 1;
    }

    /**
     * 填充装备和命令物品
     */
    private static void fillChest(class_1937 level, class_2595 chest) {
        // Writes nine stacks into slots 0 to 8 in order. The first seven are enchanted by
        // createFullItem, then a plain stack of 64, then 64 command items. Any items already in
        // those slots are replaced.
        int slot = 0;
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8805));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8058));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8348));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8285));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8802));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8377));
        chest.method_5447(slot++, createFullItem(level, class_1802.field_8556));
        chest.method_5447(slot++, new class_1799(class_1802.field_8367, 64));
        // 给予带命令的物品
        class_1799 cmdKill = new class_1799(ModItems.COMMAND_ITEM, 64);
        // The command string is stored in the mod's CommandNbt component; the stack carries the
        // string, and this method does not run it.
        cmdKill.method_57379(ModDataComponents.CommandNbt.get(), "kill @e[type=!player]");
        chest.method_5447(slot++, cmdKill);
    }

    /**
     * Builds a stack of one item and adds enchantments in layers. Every item gets two at levels 3
     * and 1, then one at level 4 if method_7963 is true, then more chosen by substrings of the
     * item's toString().
     */
    private static class_1799 createFullItem(class_1937 level, class_1792 item) {
        class_1799 stack = new class_1799(item);
        // 所有物品通用附魔
        stack.method_7978(getEnchant(level, class_1893.field_9119), 3);
        stack.method_7978(getEnchant(level, class_1893.field_9101), 1);

        if (stack.method_7963()) {
            stack.method_7978(getEnchant(level, class_1893.field_9111), 4);
        }
        // 按物品名称追加附魔
        String name = item.toString();
        if (name.contains("helmet")) {
            stack.method_7978(getEnchant(level, class_1893.field_9120), 4);
        }
        if (name.contains("sword")) {
            stack.method_7978(getEnchant(level, class_1893.field_9118), 5);
            stack.method_7978(getEnchant(level, class_1893.field_9124), 2);
            stack.method_7978(getEnchant(level, class_1893.field_9115), 3);
        }
        // The "axe" test alone already matches every name containing "pickaxe", so both pickaxes
        // and axes get these three enchantments.
        if (name.contains("pickaxe") || name.contains("axe")) {
            stack.method_7978(getEnchant(level, class_1893.field_9118), 5);
            stack.method_7978(getEnchant(level, class_1893.field_9131), 5);
            stack.method_7978(getEnchant(level, class_1893.field_9130), 3);
        }

        return stack;
    }

    /**
     * Resolves an enchantment key into a holder through the level's registry access on each call,
     * so enchantments come from the world's current registry.
     */
    private static class_6880<class_1887> getEnchant(class_1937 level, class_5321<class_1887> enchantmentResourceKey) {
        class_7225.class_7226<class_1887> registryGetter = level.method_30349().method_46762(class_7924.field_41265);
        return registryGetter.method_46747(enchantmentResourceKey);
    }
    /**
     * Returns at once when method_8608 is true on the player's level. Bone meal is given as two
     * separate calls of 64 each.
     */
    public static void giveDynamicTestItems(class_1657 player) {
        if (player.method_37908().method_8608()) return; // 客户端不执行

        // 给予水桶（数量 1）
        giveItemById(player, "minecraft:water_bucket", 1);

        // 给予钻石锄
        giveItemById(player, "minecraft:diamond_hoe", 1);

        // 给予两组骨粉（每次堆叠 64 个）
        giveItemById(player, "minecraft:bone_meal", 64);
        giveItemById(player, "minecraft:bone_meal", 64);
        // 给予胡萝卜（数量 64）
        giveItemById(player, "minecraft:carrot", 64);
    }
    /**
     * Parses the id, looks up the item and gives count of it. Every failure is only printed (a bad
     * id, null, the field_8162 result, or any exception), so callers cannot tell whether an item
     * was given.
     */
    public static void giveItemById(class_1657 player, String idStr, int count) {
        try {
            class_2960 location = class_2960.method_12829(idStr);
            if (location == null) {
                System.err.println("[JeanMod] 物品ID解析失败: " + idStr);
                return;
            }

            class_1792 targetItem = class_7923.field_41178.method_10223(location);
            // The lookup is compared with field_8162, which is the value treated as "not found";
            // in that case no stack is built.
            if (targetItem == null || targetItem == class_1802.field_8162) {
                System.out.println("[JeanMod] 无法找到对应的模组物品: " + idStr);
                return;
            }
            class_1799 stack = new class_1799(targetItem, count);
            boolean hasRoom = player.method_31548().method_7394(stack);
            // The same stack object is checked after the insert, so only what remains in it is
            // dropped, and only when the insert reports false.
            if (!hasRoom && !stack.method_7960()) {
                player.method_7328(stack, false);
            }
        } catch (Exception e) {
            System.err.println("[JeanMod] 物品ID解析失败: " + idStr);
            e.printStackTrace();
        }
    }
    /**
     * Gives the same kinds of items as giveDynamicTestItems plus two ids from other namespaces. If
     * those ids do not resolve, giveItemById prints a message and skips them while the other items
     * are still given.
     */
    public static void giveTestItems(class_1657 player) {
        if (player.method_37908().method_8608()) return;

        class_1799 waterBucket = new class_1799(class_1802.field_8705, 1);
        safeGiveItem(player, waterBucket);
        class_1799 boneMeal1 = new class_1799(class_1802.field_8324, 64);
        class_1799 boneMeal2 = new class_1799(class_1802.field_8324, 64);
        safeGiveItem(player, boneMeal1);
        safeGiveItem(player, boneMeal2);
        giveItemById(player, "lynae:pea_seed", 64);
        giveItemById(player, "mccourse:radish_seeds", 64);
        class_1799 carrot = new class_1799(class_1802.field_8179, 64);
        safeGiveItem(player, carrot);

        // 给钻石锄
        class_1799 diamondHoe = new class_1799(class_1802.field_8527, 1);
        safeGiveItem(player, diamondHoe);
    }

    /**
     * 核心安全发放逻辑
     */
    private static void safeGiveItem(class_1657 player, class_1799 stack) {
        // When the insert returns false and the stack is not empty, the remainder is dropped near
        // the player; when the insert succeeds, nothing is dropped.
        boolean hasRoom = player.method_31548().method_7394(stack);
        if (!hasRoom && !stack.method_7960()) {
            player.method_7328(stack, false);
        }
    }

    /**
     * CommandSyntaxException from method_9207 (a source without a player) escapes the try block,
     * because only RuntimeException is caught; runtime failures print a trace and return 0.
     */
    public static int generateFarmField(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();

        try {
            class_3222 player = source.method_9207();
            class_1937 level = player.method_37908();

            if (level.method_8608()) {
                return 0;
            }
            // Items are given before any blocks change, so the player keeps them even if a later
            // placement throws.
            giveTestItems(player);
            class_2350 facing = player.method_5735();
            class_2338 playerPos = player.method_24515();

            // Center is 5 blocks from the player's block position along the horizontal facing, at
            // the same y as that position.
            class_2338 centerPos = playerPos.method_10079(facing, 5);

            // Offsets from -4 to 4 on both axes make a 9 by 9 square of 81 positions: 1 center and
            // 80 surrounding ones.
            int radius = 4;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {

                    class_2338 currentPos = centerPos.method_10069(x, 0, z);


                    // Only the center (offset 0, 0) gets field_10382's default state. It does not
                    // clear the block above, unlike the other 80 positions.
                    if (x == 0 && z == 0) {
                        level.method_8501(currentPos, class_2246.field_10382.method_9564());
                    } else {
                        // 湿润度为 7 的耕地，并清空上方方块
                        class_2680 farmlandState = class_2246.field_10362.method_9564().method_11657(class_2344.field_11009, 7);
                        level.method_8501(currentPos, farmlandState);
                        class_2338 abovePos = currentPos.method_10084();
                        // Non-air blocks above each farmland tile are removed with false as the
                        // drop flag, which keeps the tile open above.
                        if (!level.method_8320(abovePos).method_26215()) {
                            level.method_8650(abovePos, false);
                        }
                    }
                }
            }

            return 1;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The id argument is checked first; the rejection message goes to the player and returns 0
     * before any stack is built.
     */
    public static int spawnerCmd(class_2168 source, class_2960 itemId) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        class_1792 targetItem = class_7923.field_41178.method_10223(itemId);

        if (targetItem == class_1802.field_8162 || !(targetItem instanceof class_1826)) {
            player.method_43502(class_2561.method_43470("§c无效的刷怪蛋 ID: " + itemId), false);
            return 0;
        }

        // 创建原版刷怪蛋实例
        class_1799 egg = new class_1799(targetItem);
        // The entity type comes from the item applied to the fresh egg stack. Its registry id is
        // written as the "id" string of the entity tag.
        class_1299<?> entityType = ((class_1826) targetItem).method_8015(egg);

        // 2. 构建实体数据
        class_2487 entityDataTag = new class_2487();
        // 必须写入正确的 ID 字符串
        entityDataTag.method_10582("id", class_7923.field_41177.method_10221(entityType).toString());

        // 3. 配置装备
        class_2487 mainHand = new class_2487();
        mainHand.method_10582("id", "minecraft:diamond_sword");
        mainHand.method_10569("count", 1);

        // The list holds two compounds in order, main hand first and then an empty compound for
        // the off hand.
        class_2499 handItems = new class_2499();
        handItems.add(mainHand);
        handItems.add(new class_2487()); // 副手空

        entityDataTag.method_10566("HandItems", handItems);

        // 4. 将打包好的 NBT 赋值给物品
        egg.method_57379(
                class_9334.field_49609,
                class_9279.method_57456(entityDataTag)
        );

        // 给个显示名
        egg.method_57379(
                class_9334.field_49631,
                class_2561.method_43470("§4§l召唤：重装" + entityType.method_5897().getString() + "大将")
        );
        // Gives through the source's entity, while the rejection message above uses method_9207.
        // Feedback is sent even when giveItem gave nothing.
        giveItem(source, egg);
        source.method_9226(() -> class_2561.method_43470("已发放高级刷怪蛋！"), false);

        return 1;
    }
    private static void giveItem(class_2168 source, class_1799 stack) {
        // If the source entity is not a class_1657, the stack is silently discarded.
        if (source.method_9228() instanceof class_1657 player) {
            if (!player.method_31548().method_7394(stack)) {
                player.method_7328(stack, false);
            }
        }
    }

    /**
     * Id and amplifier are cast to byte, so values above 127 wrap: an amplifier of 200 is stored
     * as -56.
     */
    private static class_2487 createEffect(int id, int duration, int amplifier) {
        class_2487 tag = new class_2487();
        tag.method_10567("Id", (byte) id);
        tag.method_10569("Duration", duration);
        tag.method_10567("Amplifier", (byte) amplifier);
        tag.method_10556("ShowParticles", true); // 开启粒子
        return tag;
    }

}
