/*
 * Builds the Simplified Chinese (zh_cn) language file for the mod during Fabric data generation.
 * generateTranslations takes one TranslationBuilder and passes it through four helpers in turn:
 * general messages (which end by adding the tooltip-tag texts), item and block names, entity and
 * spawn-egg names, and configuration-screen labels. Each helper only calls add on that shared
 * builder, so every key from all helpers lands in the same output file. Fabric's builder rejects a
 * key that is added twice, so keys must stay unique across all helpers. Keys come from
 * LangDefinition constants, from registered items, blocks and entity types, or from literal
 * strings.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_1299;
import net.minecraft.class_7225;

/**
 * Extends FabricLanguageProvider, whose base class calls generateTranslations and writes the
 * collected key and value pairs as the zh_cn language JSON.
 */
public class ModZhLangProvider extends FabricLanguageProvider {
    protected ModZhLangProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // Passes the fixed locale code zh_cn. Changing it only changes which language file is
        // written; the values below stay Chinese.
        super(dataOutput, "zh_cn", registryLookup);
    }
    /**
     * Adds free-standing UI, chat and message strings. It ends by calling addBetterTagText, so the
     * tag texts are only generated through this method.
     */
    private void addSimpleText(TranslationBuilder translationBuilder) {
		// %.2f takes one floating-point argument rounded to two decimals, so 3.456 is shown as
		// 3.46 before the seconds unit.
		translationBuilder.add("stf.time", "游戏启动用时: %.2f秒");
        translationBuilder.add(LangDefinition.mod_name, "夜视胡萝卜");
        translationBuilder.add("stf.kill", "打败了全国99%的玩家");
        //jade 插件
        translationBuilder.add("config.jade.plugin_jean.maid_inv", "显示女仆背包");
        // Keys under config.jade.plugin_jean name this plugin's options in Jade's configuration
        // screen. They are plain strings, so nothing at build time checks them against the plugin.
        translationBuilder.add("config.jade.plugin_jean.villager", "显示铁傀儡和村民状态");
        translationBuilder.add("config.jade.plugin_jean.maid", "显示女仆和暴徒状态");

        // The value ends with a space after the colon, so any text placed right after it stays
        // apart from the label.
        translationBuilder.add(LangDefinition.run_command, "运行命令: ");
        translationBuilder.add(LangDefinition.get_entity_id, "实体id已复制: ");
        // The three lmmlresources keys give the description, name and source text for that
        // resource pack. Description and source share the same value.
        translationBuilder.add("pack.description.lmmlresources", "女仆声音文件");
        translationBuilder.add("pack.name.lmmlresources", "女仆声音");
        translationBuilder.add("pack.source.lmmlresources", "女仆声音文件");
        translationBuilder.add(LangDefinition.enter_command, "请输入指令");
        translationBuilder.add(LangDefinition.gui_confirm, "确认");
        translationBuilder.add("villager_inventory.interaction", "打开村民背包");
        translationBuilder.add("key.category.jean.villager_inventory", "用户界面");
        // The container-transfer messages start here. Only success_transfer_item takes an
        // argument, the item count: 12 gives 成功转移了 12 个物品！. The others are used as they stand.
        translationBuilder.add(LangDefinition.cusor_to_a_block, "请对准一个容器方块！");
        translationBuilder.add(LangDefinition.box_not_a_container, "目标方块不是容器！");
        translationBuilder.add(LangDefinition.success_transfer_item, "成功转移了 %s 个物品！");
        translationBuilder.add(LangDefinition.container_full, "没有物品可转移或容器已满！");
        translationBuilder.add(LangDefinition.no_item_in_hand, "你手中没有物品！");
        translationBuilder.add(LangDefinition.item_command_item_info, "=== 主手物品信息 ===");
        translationBuilder.add(LangDefinition.item_command_all_components, "=== 主手物品所有组件 ===");
        translationBuilder.add(LangDefinition.item_command_parse_fail, "=== 以下组件解析失败 ===");
        translationBuilder.add(LangDefinition.item_command_cannot_serialize, "无法序列化该物品的数据。");
        translationBuilder.add(LangDefinition.success_copy_item, "已复制 %s 个物品！");
        translationBuilder.add(LangDefinition.maid_backpack_content, "女仆背包:");
        translationBuilder.add(LangDefinition.sit_status, "状态:");
        translationBuilder.add(LangDefinition.player_created, "玩家创造:");
        translationBuilder.add(LangDefinition.maid_level_jade, "等级:");
        translationBuilder.add(LangDefinition.remains_ingot, "剩余铁锭: %s");
        translationBuilder.add(LangDefinition.findvillage_searching, "正在搜索附近的村庄…");
        translationBuilder.add(LangDefinition.findvillage_not_found, "附近没有发现新的村庄。");
        // Four arguments fill in order: the village label, then X, Y and Z. For example, (A, 120,
        // 64, -30) fills as 村庄 A（X:120 Y:64 Z:-30）.
        translationBuilder.add(LangDefinition.findvillage_teleported, "已发现村庄 %s（X:%s Y:%s Z:%s）并完成传送。");
        translationBuilder.add(LangDefinition.findvillage_no_safe_position, "村庄 %s 附近找不到安全的传送位置，已取消传送。");
        translationBuilder.add(LangDefinition.findvillage_unknown_village, "该村庄记录不存在。");
        translationBuilder.add(LangDefinition.findvillage_invalid_dimension, "村庄 %s 所在维度当前不可用。");
        translationBuilder.add(LangDefinition.findvillage_failed, "村庄搜索失败，请查看服务器日志。");
        translationBuilder.add(LangDefinition.findvillage_gui_title, "村庄");
        translationBuilder.add(LangDefinition.findvillage_gui_entry, "村庄 #%s");
        translationBuilder.add(LangDefinition.findvillage_gui_coords, "X:%s Y:%s Z:%s");
        translationBuilder.add(LangDefinition.findvillage_gui_distance, "距离: %s 格");
        translationBuilder.add(LangDefinition.findvillage_gui_other_dimension, "距离: 其他维度");
        translationBuilder.add(LangDefinition.findvillage_gui_teleport, "传送");
        translationBuilder.add(LangDefinition.findvillage_gui_prev, "上一页");
        translationBuilder.add(LangDefinition.findvillage_gui_next, "下一页");
        // Page indicator with two arguments, current page then page count, so 2 and 5 give 2 / 5.
        translationBuilder.add(LangDefinition.findvillage_gui_page, "%s / %s");
        translationBuilder.add(LangDefinition.findvillage_gui_empty, "还没有发现任何村庄");
        translationBuilder.add(LangDefinition.findvillage_gui_rename, "改名");
        translationBuilder.add(LangDefinition.findvillage_gui_delete, "删除");
        translationBuilder.add(LangDefinition.findvillage_gui_confirm, "确定");
        translationBuilder.add(LangDefinition.findvillage_gui_cancel, "取消");
        translationBuilder.add(LangDefinition.findvillage_gui_rename_hint, "输入新的村庄名称");
        // The hint text says that an empty name restores the default name. The result is reported
        // by findvillage_name_cleared, which takes only the village number, while
        // findvillage_renamed takes the number and then the new name.
        translationBuilder.add(LangDefinition.findvillage_gui_renaming, "重命名村庄 #%s（留空恢复默认名称）");
        translationBuilder.add(LangDefinition.findvillage_renamed, "村庄 #%s 已重命名为「%s」。");
        translationBuilder.add(LangDefinition.findvillage_name_cleared, "村庄 #%s 已恢复默认名称。");
        translationBuilder.add(LangDefinition.findvillage_deleted, "已删除村庄 %s。");
        translationBuilder.add(LangDefinition.floatingBlockDesc, "右键在准星所指位置放置一个悬浮方块。");
        translationBuilder.add(LangDefinition.full_equipment_chest_created, "你面前已生成装满装备的箱子。");
        translationBuilder.add(LangDefinition.spawn_failed_position_occupied, "目标位置被占用，无法生成。");
        translationBuilder.add(LangDefinition.no_item_in_hand_item, "你手中没有拿着任何物品。");
        translationBuilder.add(LangDefinition.dropped_all_items, "已从容器中丢出 %s 个物品。");
        translationBuilder.add(LangDefinition.container_empty, "容器已经空了。");
        translationBuilder.add(LangDefinition.item_not_support_storage, "手持物品不支持物品存储。");
        translationBuilder.add(LangDefinition.dropped_item, "已丢出 %s x %s。");
        translationBuilder.add(LangDefinition.filled_slots, "已填充 %s 个槽位。");
        translationBuilder.add(LangDefinition.no_slots_to_fill, "没有可填充的匹配槽位。");
        translationBuilder.add(LangDefinition.cannot_get_items, "无法获取物品列表。");
        translationBuilder.add(LangDefinition.filled_empty_slots, "已填充 %s / %s 个空槽位。");
        translationBuilder.add(LangDefinition.storage_cleared, "容器已清空。");
        // The leading § starts a Minecraft formatting code, so this text is shown colored instead
        // of showing the symbol itself.
        translationBuilder.add(LangDefinition.command_item, "§b命令球");
        translationBuilder.add(LangDefinition.command_item_tooltip, "指令: %s");
        translationBuilder.add(LangDefinition.command_failed, "执行失败: %s");
        translationBuilder.add(LangDefinition.item_not_exist, "物品不存在！");
        // Three arguments fill in order. The doubled spaces between them are written to the file
        // exactly as shown.
        translationBuilder.add(LangDefinition.give_player_some_item, "已给予 %s  %s  x %s");
        translationBuilder.add(LangDefinition.input_enter_text, "输入文字");
        translationBuilder.add(LangDefinition.input_enter_text_here, "输入文字...");
        translationBuilder.add(LangDefinition.no_home_set, "未设置原点位置!");
        translationBuilder.add(LangDefinition.player_return_home, "玩家返回原点位置!");
        translationBuilder.add(LangDefinition.set_home_at, "在 %s 添加家");
        translationBuilder.add(LangDefinition.MOB_HIT_MOB, "%s 攻击了 %s");
        translationBuilder.add(LangDefinition.villager_backpack, "村民背包:");
        translationBuilder.add(LangDefinition.gangster_backpack, "暴徒背包:");
        translationBuilder.add(LangDefinition.block_cleard, "清除完成! 移除了 %s 个非矿石方块");
        translationBuilder.add(LangDefinition.get_block_id, "方块id已复制: ");
        translationBuilder.add(LangDefinition.get_entity_uuid, "实体uuid已复制: ");
        translationBuilder.add(LangDefinition.elf_appear, "女仆精灵出现了!");
        translationBuilder.add(LangDefinition.maid_level_require_xp, "升级所需经验: ");
        // The sound-pack screen keys under gui.jean are literal strings, not LangDefinition
        // constants.
        translationBuilder.add("gui.jean.sound_pack_title", "选择女仆语音包");
        translationBuilder.add("gui.jean.sound_pack_using", "使用中");
        translationBuilder.add("gui.jean.sound_pack_hint", "点击语音包立即应用 · Esc 返回");
        translationBuilder.add("gui.jean.sound_pack_empty", "未找到语音包");
        // Called last so the tag and tooltip texts go into the same builder. generateTranslations
        // never calls addBetterTagText on its own.
        addBetterTagText(translationBuilder);
    }

    /**
     * Adds texts for the extended item tooltip: key hints, tag headings and per-item info lines.
     * b_button and v_button hold the plain letters B and V. The two hint strings that follow each
     * take one %s.
     */
    private void addBetterTagText(TranslationBuilder translationBuilder) {
        translationBuilder.add(LangDefinition.b_button, "B");
        translationBuilder.add(LangDefinition.v_button, "V");
        translationBuilder.add(LangDefinition.press_b_show_info, "按住 %s 来显示组件");
        translationBuilder.add(LangDefinition.press_v_show_info, "按住 %s 来显示标签");
        translationBuilder.add(LangDefinition.item_tags, "物品标签");
        translationBuilder.add(LangDefinition.block_tags, "方块标签");
        translationBuilder.add(LangDefinition.tag_more, "更多");
        translationBuilder.add(LangDefinition.burn_time, "燃烧时间: %s");
        // The durability, bee and burn-time lines each take a single %s value. bee_empty is a
        // plain word with no argument.
        translationBuilder.add(LangDefinition.tag_durability,"耐久度, %s");
        translationBuilder.add(LangDefinition.bee_empty,"空的");
        translationBuilder.add(LangDefinition.bees,"蜜蜂: %s");
        translationBuilder.add(LangDefinition.bee_level,"蜂蜜等级: %s");
        // Filled with exactly two arguments: the day, then the time in brackets.
        translationBuilder.add(LangDefinition.tag_clock,"天数 %s (%s)");
        // Three arguments, x then y then z, separated by two spaces. For example, 10, 64 and -5
        // give x: 10  y: 64  z: -5.
        translationBuilder.add(LangDefinition.tag_coords,"x: %s  y: %s  z: %s");
        translationBuilder.add(LangDefinition.tag_distance,"距离: %s 方块");
        // Both copy messages take one %s at the start, followed by the result text.
        translationBuilder.add(LangDefinition.copied,"%s 已复制");
        translationBuilder.add(LangDefinition.copied_no,"%s 没有组件");
        translationBuilder.add(LangDefinition.slot_is_empty,"插槽是空的");
    }

    /**
     * Adds display names through the builder's Item and Block overloads. Each key comes from the
     * registered object, not from a hand-written string. The compressed barrels block is added
     * here alongside the items.
     */
    private void addItems(TranslationBuilder translationBuilder) {
		translationBuilder.add(ModItems.COMMAND_ITEM, "命令球");
		translationBuilder.add(ModItems.RELEASE_PET_ITEM, "放生球");
		translationBuilder.add(ModItems.NIGHT_VISION_CARROT, "夜视胡萝卜");
		translationBuilder.add(ModItems.COPY_ID_ITEM, "复制ID");
		translationBuilder.add(ModItems.ORE_CLEANER_ITEM, "碎石机");
		translationBuilder.add(ModItems.BAMBOO_COAL, "竹炭");
        translationBuilder.add(ModBlocks.COMPRESSED_BARRELS,"压缩木桶");
        translationBuilder.add(ModItems.FLOATINGBLOCK_ITEM,"悬浮方块");
        translationBuilder.add(ModItems.CHAIR_ME_ITEM,"坐我");
        translationBuilder.add(ModItems.PHOTO_ITEM,"相片");
    }
    /**
     * Each call adds two entries, the entity name and its spawn egg name, so these five calls
     * produce ten keys.
     */
    private void addSpawnEggItems(TranslationBuilder translationBuilder) {
        addSpawnEggItem(translationBuilder, ModEntities.GANGSTER, "暴徒");
        addSpawnEggItem(translationBuilder, ModEntities.HUMAN, "人类");
        addSpawnEggItem(translationBuilder, ModEntities.MAID_ENTITY_TYPE, "女仆");
        addSpawnEggItem(translationBuilder, ModEntities.ENTITY_ELF, "女仆精灵");
        addSpawnEggItem(translationBuilder, ModEntities.GIANT_MINER, "巨人");
    }


    /**
     * Adds the configuration screen labels: the title, category names, shared option values and
     * one label for each setting.
     */
    private void addConfigText(TranslationBuilder translationBuilder) {
        // ---- 顶层标题 ----
        translationBuilder.add(LangDefinition.config_settings_title, "jean 设置");

        // ---- 分类名 ----
        translationBuilder.add(LangDefinition.config_cat_biome, "生物群系信息");
        translationBuilder.add(LangDefinition.config_cat_tooltip, "悬浮提示");
        translationBuilder.add(LangDefinition.config_cat_tools, "工具");

        // ---- 枚举值 ----
        translationBuilder.add(LangDefinition.config_on, "开启");
        // These on, off, reset and color words are shared values for the settings, not labels for
        // any one setting.
        translationBuilder.add(LangDefinition.config_off, "关闭");
        translationBuilder.add(LangDefinition.config_reset, "重置");
        translationBuilder.add(LangDefinition.config_red, "红");
        translationBuilder.add(LangDefinition.config_green, "绿");
        translationBuilder.add(LangDefinition.config_blue, "蓝");

        // ---- 配置条目标签 ----
        final String prefix = "jean.configuration.";

        // Each setting key is the prefix plus a camel-case name, so voiceVolume becomes
        // jean.configuration.voiceVolume. The keys are built from plain strings.
        translationBuilder.add(prefix + "voiceVolume", "语音音量");

        translationBuilder.add(prefix + "debugMode", "调试模式");

        translationBuilder.add(prefix + "biomeInfoEnabled", "进入新生物群系时显示群系名称");

        translationBuilder.add(prefix + "biomeInfoFadeOut", "群系名称淡出");

        translationBuilder.add(prefix + "biomeInfoFadeIn", "群系名称淡入");

        // The label gives the unit as ticks (刻).
        translationBuilder.add(prefix + "biomeInfoDisplayTime","群系名称显示时长（刻）");

        translationBuilder.add(prefix + "biomeInfoPosX","群系名称 X 坐标");

        translationBuilder.add(prefix + "biomeInfoPosY","群系名称 Y 坐标");

        translationBuilder.add(prefix + "biomeInfoScale","群系名称缩放");

        translationBuilder.add(prefix + "biomeInfoTextShadow","群系名称带阴影");

        // The label asks for the color in hex form, 0xRRGGBB.
        translationBuilder.add(prefix + "biomeInfoColor","群系名称颜色（0xRRGGBB）");

        translationBuilder.add(prefix + "hideOnDebugScreen","打开调试界面时隐藏群系名称");

        translationBuilder.add(prefix + "biomeInfoTextAlignment","群系名称文本对齐");

        translationBuilder.add(prefix + "positionPreset","群系名称预设位置");

        translationBuilder.add(prefix + "showModName","悬浮提示显示模组名");

        // Refers to the B and V hold keys whose hint texts are added in addBetterTagText.
        translationBuilder.add(prefix + "showPressKeyInfo","悬浮提示显示按住 B/V 的提示");

        translationBuilder.add(prefix + "showAsAdvanced", "始终显示高级附加信息");

        translationBuilder.add(prefix + "showAllComponents", "Alt 显示全部组件而非组件补丁");

        translationBuilder.add(prefix + "isTwelves", "时钟使用 12 小时制");

        translationBuilder.add(prefix + "showInfoClock", "时钟悬浮提示显示天数与时间");

        translationBuilder.add(prefix + "showInfoRecovery", "回收指南针悬浮提示显示上次死亡位置");

        translationBuilder.add(prefix + "showInfoStew", "迷之炖菜悬浮提示显示效果");

        translationBuilder.add(prefix + "showInfoBees", "蜂巢悬浮提示显示蜜蜂数量");

        translationBuilder.add(prefix + "oreCleanRadius", "清矿半径");

        translationBuilder.add(prefix + "notOnlyStackOf16", "堆叠修改不限于 16 上限组");

        translationBuilder.add(prefix + "stackSize", "目标堆叠上限");

        translationBuilder.add(prefix + "stackPotionsTo64", "药水堆叠到目标上限");

        translationBuilder.add(prefix + "stackFoodTo64", "食物堆叠到目标上限");

        translationBuilder.add(prefix + "allowBoth", "绑定村民背包键后仍保留 Shift+右键交互");

        translationBuilder.add(prefix + "showInfoAnimal", "照片 tooltip 显示存储的生物信息");

        translationBuilder.add(prefix + "cropList", "破坏时掉落经验的作物");

        translationBuilder.add(prefix + "showBlockstate", "显示方块状态而不是收割");

        translationBuilder.add(prefix + "defaultLitterChances", "猪一窝多仔概率");
    }

    /**
     * Adds the entity type's own name, then a spawn egg name made by appending 刷怪蛋 to the same
     * name.
     */
    private void addSpawnEggItem(TranslationBuilder translationBuilder, class_1299<?> entityType, String name) {
        translationBuilder.add(entityType, name);
        // The key uses the fixed jean namespace, then the path that method_12832 returns on
        // class_1299.method_5890(entityType), then _spawn_egg. For a path of human, the key is
        // item.jean.human_spawn_egg and the value is 人类刷怪蛋.
        translationBuilder.add("item.jean." + class_1299.method_5890(entityType).method_12832() + "_spawn_egg", name + "刷怪蛋");
    }
    /**
     * Entry point that the Fabric provider calls with one builder. registryLookup is not used
     * here.
     */
    @Override
    public void generateTranslations( class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {

        // The four helpers run in this order. Each one only adds entries, so the order only
        // decides which call meets a duplicate key first.
        addSimpleText(translationBuilder);
        addItems(translationBuilder);
        addSpawnEggItems(translationBuilder);
        addConfigText(translationBuilder);

    }
}
