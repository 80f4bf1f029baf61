/*
 * Fills the zh_cn language file for the "jean" namespace. addTranslations calls
 * generateTranslations, which adds three groups in order: fixed keys (status text, GUI labels,
 * copy messages, tooltip strings and a block name), item names, and entity plus spawn-egg names.
 * Keys come from literals, LangDefinition constants and the Zhcn prefix helpers. LanguageProvider
 * refuses a key that is added twice, so every key must be unique across all three groups.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.LanguageProvider;

//生成原语言文本
public class ModLangProvider extends LanguageProvider {
    public ModLangProvider(PackOutput output) {
        super(output, "jean", "zh_cn");
    }

    @Override
    protected void addTranslations() {
        generateTranslations();
    }

    public void generateTranslations() {


        addSimpleText();
        addItems();
        addSpawnEggItems();
    }



    private void addSimpleText() {
        // The %.2f placeholder takes a number argument; a value of 3.456 renders as "3.46秒".
        add("stf.time", "游戏启动用时: %.2f秒");
        add("mod.name", "jeanmod");

        add("jean.tabName", "Jean | 物品");

        add("stf.kill", "打败了全国99%的玩家");


        add("config.jade.plugin_jean.elf", "显示铁傀儡和村民状态");

        // LangDefinition constants are also used as the lookup keys by the handlers that send
        // these chat messages, so the same constant must be used at both ends.
        add(LangDefinition.run_command, "运行命令: ");
        // Zhcn.gui turns "first_gui_title" into the key gui.jean.first_gui_title.
        add(Zhcn.gui("first_gui_title"), "选择声色");
        add(Zhcn.text("first_gui.save"), "保存");
        add(Zhcn.text("bind_gui.confirm"), "保存 ");

        add(LangDefinition.get_entity_uuid, "实体uuid已复制: ");
        add(LangDefinition.get_entity_id, "实体id已复制: ");
        add(LangDefinition.get_block_id, "方块id已复制: ");


        // The tip.bettertags and tip.* entries are English text stored in the zh_cn file;
        // NbtCommands looks up tip.bettertags.empty, copied and copied_no by literal key.
        add("tip.bettertags.ctrl", "Hold %s to show NBT");
        add("tip.bettertags.shift", "Hold %s to show Tags");
        add("tip.bettertags.item_tags", "Item Tags");
        add("tip.bettertags.block_tags", "Block Tags");
        // %s is filled with the item's hover name when the copy command succeeds.
        add("tip.bettertags.copied", "%s copied to the Clipboard");
        add("tip.bettertags.copied_no", "%s has NO NBT data");
        add("tip.bettertags.empty", "slot is empty");
        add("tip.bettertags.more", "%s more...");
        add("tip.bettertags.durability", "Durability, %s");
        add("tip.bettertags.burn", "Burntime, %s");
        add("tip.bettertags.hours", "hours");
        add("tip.bettertags.minutes", "minutes");
        add("tip.bettertags.seconds", "seconds");
        add("tip.bettertags.length", "NBT Length, %s");
        add("tip.bettertags.clock", "Day %s (%s)");
        add("tip.bettertags.bees", "Bees, %s");
        add("tip.bettertags.bee_empty", "empty");
        add("tip.bettertags.bee_level", "Honey Level, %s");
        add("tip.shift", "SHIFT");
        add("tip.ctrl", "ALT");
        add("tip.coords", "x, %s  y, %s  z, %s");
        add("tip.distance", "Distance, %s blocks");

        // addBlock writes the name under the block's own description id.
        addBlock(ModBlocks.COMPRESSED_BARRELS,"压缩木桶");

    }
    private void addItems(){
        addItem(ModItems.COMMAND_ITEM,"命令球");
        addItem(ModItems.RELEASE_PET_ITEM,"放生球");
        addItem(ModItems.NIGHT_VISION_CARROT,"夜视胡萝卜");
        addItem(ModItems.COPY_ID_ITEM,"复制ID");
        addItem(ModItems.CHAIR_ME_ITEM,"坐我头上!");
        addItem(ModItems.BAMBOO_COAL,"竹炭");
        addItem(ModItems.PHOTO_ITEM,"照片");
    }
    private void addSpawnEggItems() {
        // Each .get() needs the entity types to be registered before data generation runs.
        addSpawnEggItem(ModEntities.MAID_ENTITY_TYPE.get(), "女仆");
        addSpawnEggItem(ModEntities.GANGSTER.get(), "暴徒");
        addSpawnEggItem(ModEntities.HUMAN.get(), "人类");
        addSpawnEggItem(ModEntities.ELF.get(), "女仆精灵");
        addSpawnEggItem(ModEntities.GIANT_MINER.get(), "巨人");

    }

    /**
     * Writes two keys: the entity's own name, and an egg name built from the entity's registry
     * path, so an entity with path foo gets item.jean.foo_spawn_egg = name + "刷怪蛋"; the egg item
     * shows that text only if it is registered as jean:foo_spawn_egg.
     */
    private void addSpawnEggItem(EntityType<?> entityType, String name) {
        this.add(entityType, name);
        this.add("item.jean." + EntityType.m_20613_(entityType).m_135815_() + "_spawn_egg", name + "刷怪蛋");
    }


}
