/*
 * Builds the English translation table for the mod during data generation. generateTranslations is
 * the only entry point. It hands one TranslationBuilder to addSimpleText (which ends by calling
 * addBetterTagText), then to addItems, addSpawnEggItems and addConfigText, so every entry lands in
 * the same table and each key may appear only once across all helpers. Keys come from three
 * sources: LangDefinition constants, literal strings, and registered items, a block and entity
 * types, whose own translation keys the builder uses. Placeholders in a value are filled in order
 * by whatever code shows the text, so their count and order must match the arguments passed for
 * that key.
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
 * Fabric's language provider base class collects the entries added in generateTranslations and
 * writes them as one lang file for the locale code passed to super.
 */
public class ModEnLangProvider extends FabricLanguageProvider {
    protected ModEnLangProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // The locale code en_us picks the file the entries go to, so every value in this class is
        // English text.
        super(dataOutput, "en_us", registryLookup);
    }

    /**
     * Registers the chat, command and GUI messages, then chains into addBetterTagText at the end.
     * Tooltip tag text is therefore generated whenever this method runs and must not be added a
     * second time from generateTranslations.
     */
    private void addSimpleText(TranslationBuilder translationBuilder) {
        // Unlike the %s values elsewhere, %.2f is a Java float conversion with two decimals, so
        // 3.456 prints as 3.46 and the argument must be a floating-point number.
        translationBuilder.add("stf.time", "Game startup time: %.2f seconds");
        translationBuilder.add(LangDefinition.mod_name, "Night Vision Carrot");
        translationBuilder.add("stf.kill", "Defeated 99% of players nationwide");
        // The three config.jade.plugin_jean keys are literal strings rather than LangDefinition
        // constants, so their spelling must match wherever those options are looked up or the raw
        // key is shown.
        translationBuilder.add("config.jade.plugin_jean.maid_inv", "Show Maid Inventory");
        translationBuilder.add("config.jade.plugin_jean.villager", "Show Iron Golem and Villager Status");
        translationBuilder.add("config.jade.plugin_jean.maid", "Show Maid and Gangster Status");
        // This value and the next end in a space that separates the label from text appended after
        // it; trimming the space would run the two together.
        translationBuilder.add(LangDefinition.run_command, "Run command: ");
        translationBuilder.add(LangDefinition.get_entity_id, "Entity ID copied: ");
        // Three literal keys share the lmmlresources suffix and give a name, a description and a
        // source label; the description and source reuse one text.
        translationBuilder.add("pack.description.lmmlresources", "Maid Sound Files");
        translationBuilder.add("pack.name.lmmlresources", "Maid Sounds");
        translationBuilder.add("pack.source.lmmlresources", "Maid Sound Files");
        translationBuilder.add(LangDefinition.enter_command, "Please enter a command");
        translationBuilder.add(LangDefinition.gui_confirm, "Confirm");
        translationBuilder.add("villager_inventory.interaction", "Open Villager Inventory");
        translationBuilder.add("key.category.jean.villager_inventory", "UI");
        translationBuilder.add(LangDefinition.container_full, "No items to transfer or container is full!");
        // %s takes the count, e.g. 12 gives "Successfully transferred 12 items!".
        translationBuilder.add(LangDefinition.success_transfer_item, "Successfully transferred %s items!");
        translationBuilder.add(LangDefinition.cusor_to_a_block, "Please aim at a container block!");
        translationBuilder.add(LangDefinition.box_not_a_container, "Target block is not a container!");
        translationBuilder.add(LangDefinition.no_item_in_hand, "You're not holding any item!");
        translationBuilder.add(LangDefinition.item_command_item_info, "=== Main hand item info ===");
        translationBuilder.add(LangDefinition.item_command_all_components, "=== All components of main hand item ===");
        translationBuilder.add(LangDefinition.item_command_parse_fail, "=== The following components failed to parse ===");
        translationBuilder.add(LangDefinition.item_command_cannot_serialize, "Cannot serialize the item data.");
        translationBuilder.add(LangDefinition.success_copy_item, "Copied %s items!");
        translationBuilder.add(LangDefinition.maid_backpack_content, "Maid inventory:");
        translationBuilder.add(LangDefinition.sit_status, "Sit status:");
        translationBuilder.add(LangDefinition.player_created, "Player created:");
        translationBuilder.add(LangDefinition.maid_level_jade, "Maid level:");
        translationBuilder.add(LangDefinition.remains_ingot, "Remained ingot: %s");
        translationBuilder.add(LangDefinition.findvillage_searching, "Searching for a nearby village...");
        translationBuilder.add(LangDefinition.findvillage_not_found, "No undiscovered village was found nearby.");
        // Four placeholders are filled in order: the village, then X, Y and Z. For example,
        // Plains, 10, 64 and -200 give "Discovered village Plains (X:10 Y:64 Z:-200) and
        // teleported."
        translationBuilder.add(LangDefinition.findvillage_teleported, "Discovered village %s (X:%s Y:%s Z:%s) and teleported.");
        translationBuilder.add(LangDefinition.findvillage_no_safe_position, "No safe teleport spot near village %s; teleport cancelled.");
        translationBuilder.add(LangDefinition.findvillage_unknown_village, "That village record does not exist.");
        translationBuilder.add(LangDefinition.findvillage_invalid_dimension, "The dimension of village %s is unavailable.");
        translationBuilder.add(LangDefinition.findvillage_failed, "Village search failed, check the server log.");
        translationBuilder.add(LangDefinition.findvillage_gui_title, "Villages");
        translationBuilder.add(LangDefinition.findvillage_gui_entry, "Village #%s");
        translationBuilder.add(LangDefinition.findvillage_gui_coords, "X:%s Y:%s Z:%s");
        translationBuilder.add(LangDefinition.findvillage_gui_distance, "Distance: %s m");
        translationBuilder.add(LangDefinition.findvillage_gui_other_dimension, "Distance: other dimension");
        translationBuilder.add(LangDefinition.findvillage_gui_teleport, "Teleport");
        translationBuilder.add(LangDefinition.findvillage_gui_prev, "Previous");
        translationBuilder.add(LangDefinition.findvillage_gui_next, "Next");
        // Page counter: current page then total, e.g. 2 and 5 give "2 / 5".
        translationBuilder.add(LangDefinition.findvillage_gui_page, "%s / %s");
        translationBuilder.add(LangDefinition.findvillage_gui_empty, "No villages discovered yet");
        translationBuilder.add(LangDefinition.findvillage_gui_rename, "Rename");
        translationBuilder.add(LangDefinition.findvillage_gui_delete, "Delete");
        translationBuilder.add(LangDefinition.findvillage_gui_confirm, "OK");
        translationBuilder.add(LangDefinition.findvillage_gui_cancel, "Cancel");
        translationBuilder.add(LangDefinition.findvillage_gui_rename_hint, "Enter a new village name");
        // The note in brackets tells the player that an empty name resets it;
        // findvillage_name_cleared below is the matching confirmation message.
        translationBuilder.add(LangDefinition.findvillage_gui_renaming, "Renaming village #%s (leave empty to reset the name)");
        // The escaped quotes put literal double quotes around the new name, e.g. "Village #3
        // renamed to "Home".".
        translationBuilder.add(LangDefinition.findvillage_renamed, "Village #%s renamed to \"%s\".");
        translationBuilder.add(LangDefinition.findvillage_name_cleared, "Village #%s restored to its default name.");
        translationBuilder.add(LangDefinition.findvillage_deleted, "Deleted village %s.");
        translationBuilder.add(LangDefinition.floatingBlockDesc, "Right-click to place a floating block at the targeted spot.");
        translationBuilder.add(LangDefinition.full_equipment_chest_created, "A fully-equipped chest has been created in front of you.");
        translationBuilder.add(LangDefinition.spawn_failed_position_occupied, "The target position is occupied, cannot spawn.");
        translationBuilder.add(LangDefinition.no_item_in_hand_item, "You are not holding any item.");
        translationBuilder.add(LangDefinition.dropped_all_items, "Dropped %s items from the container.");
        translationBuilder.add(LangDefinition.container_empty, "The container is already empty.");
        translationBuilder.add(LangDefinition.item_not_support_storage, "The held item does not support item storage.");
        translationBuilder.add(LangDefinition.dropped_item, "Dropped %s x %s.");
        translationBuilder.add(LangDefinition.filled_slots, "Filled %s slots.");
        translationBuilder.add(LangDefinition.no_slots_to_fill, "No matching slots to fill.");
        translationBuilder.add(LangDefinition.cannot_get_items, "Failed to get the item list.");
        // Two placeholders, filled slots then empty slots: 3 and 5 give "Filled 3 of 5 empty
        // slots."
        translationBuilder.add(LangDefinition.filled_empty_slots, "Filled %s of %s empty slots.");
        translationBuilder.add(LangDefinition.storage_cleared, "The container has been cleared.");
        // §b is the game's inline formatting code for aqua, so the name is coloured by the text
        // itself rather than by a style on the component.
        translationBuilder.add(LangDefinition.command_item, "§bCommand Orb");
        translationBuilder.add(LangDefinition.command_item_tooltip, "Command: %s");
        translationBuilder.add(LangDefinition.command_failed, "Execution failed: %s");
        translationBuilder.add(LangDefinition.item_not_exist, "Item doesn't exist!");
        translationBuilder.add(LangDefinition.give_player_some_item, "Given %s %s x %s");
        translationBuilder.add(LangDefinition.input_enter_text, "Enter text");
        translationBuilder.add(LangDefinition.input_enter_text_here, "Enter text here...");
        translationBuilder.add(LangDefinition.no_home_set, "No home position set!");
        translationBuilder.add(LangDefinition.player_return_home, "Player returned to home position!");
        translationBuilder.add(LangDefinition.set_home_at, "Set home at %s");
        // Two name slots, e.g. Zombie and Villager give "Zombie hit Villager".
        translationBuilder.add(LangDefinition.MOB_HIT_MOB, "%s hit %s");
        translationBuilder.add(LangDefinition.villager_backpack, "Villager Backpack:");
        translationBuilder.add(LangDefinition.gangster_backpack, "Gangster Backpack:");
        translationBuilder.add(LangDefinition.block_cleard, "Clearance complete! Removed %s non-ore blocks.");
        translationBuilder.add(LangDefinition.get_block_id, "Block ID copied: ");
        translationBuilder.add(LangDefinition.get_entity_uuid, "Entity UUID copied: ");
        translationBuilder.add(LangDefinition.elf_appear, "Maid Elf appeared!");
        translationBuilder.add(LangDefinition.maid_level_require_xp, "XP required for next level: ");
        // The four gui.jean keys are literals, so renaming one means changing every place that
        // spells it out.
        translationBuilder.add("gui.jean.sound_pack_title", "Select Voice Pack");
        translationBuilder.add("gui.jean.sound_pack_using", "In use");
        translationBuilder.add("gui.jean.sound_pack_hint", "Click a pack to apply it instantly - Esc to go back");
        translationBuilder.add("gui.jean.sound_pack_empty", "No voice packs found");
        // Runs last, inside addSimpleText, so the tag texts join the same builder without a
        // separate call from generateTranslations.
        addBetterTagText(translationBuilder);
    }

    /**
     * Adds the tooltip texts for key hints, tag lists and item details. It is reached only through
     * addSimpleText.
     */
    private void addBetterTagText(TranslationBuilder translationBuilder) {
        translationBuilder.add(LangDefinition.b_button, "B");
        translationBuilder.add(LangDefinition.v_button, "V");
        // The %s in this value and the next takes a key label such as the B or V text just above,
        // giving e.g. "Hold B to show components".
        translationBuilder.add(LangDefinition.press_b_show_info, "Hold %s to show components");
        translationBuilder.add(LangDefinition.press_v_show_info, "Hold %s to show tags");
        translationBuilder.add(LangDefinition.item_tags, "Item Tags");
        translationBuilder.add(LangDefinition.block_tags, "Block Tags");
        translationBuilder.add(LangDefinition.tag_more, "More");
        translationBuilder.add(LangDefinition.burn_time, "Burn time: %s");
        translationBuilder.add(LangDefinition.tag_durability, "Durability: %s");
        translationBuilder.add(LangDefinition.bee_empty, "Empty");
        translationBuilder.add(LangDefinition.bees, "Bees: %s");
        translationBuilder.add(LangDefinition.bee_level, "Honey level: %s");
        // Two placeholders, day number then time of day in brackets.
        translationBuilder.add(LangDefinition.tag_clock, "Day %s (%s)");
        translationBuilder.add(LangDefinition.tag_coords, "X: %s Y: %s Z: %s");
        translationBuilder.add(LangDefinition.tag_distance, "Distance: %s blocks");
        // %s names what was copied; copied_no uses the same slot for something that has no
        // components to copy.
        translationBuilder.add(LangDefinition.copied, "%s copied");
        translationBuilder.add(LangDefinition.copied_no, "%s has no components");
        translationBuilder.add(LangDefinition.slot_is_empty, "Slot is empty");
    }

    /**
     * Names mod objects through the builder's item overload, which uses each item's own
     * translation key, so no key strings appear here. COMPRESSED_BARRELS is a block and goes
     * through the block overload instead.
     */
    private void addItems(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModItems.COMMAND_ITEM, "Command Item");
        translationBuilder.add(ModItems.RELEASE_PET_ITEM, "Release Pet Item");

        // Has the same English text as LangDefinition.mod_name but a different key, so both
        // entries coexist.
        translationBuilder.add(ModItems.NIGHT_VISION_CARROT, "Night Vision Carrot");
        translationBuilder.add(ModItems.COPY_ID_ITEM, "Copy ID");
        translationBuilder.add(ModItems.ORE_CLEANER_ITEM, "Ore clean");
        translationBuilder.add(ModItems.BAMBOO_COAL, "Bamboo Coal");
        translationBuilder.add(ModBlocks.COMPRESSED_BARRELS, "Compressed Barrels");

        translationBuilder.add(ModItems.FLOATINGBLOCK_ITEM, "Floating Block");
        translationBuilder.add(ModItems.CHAIR_ME_ITEM, "Chair Me");
        translationBuilder.add(ModItems.PHOTO_ITEM, "Photo");
    }

    /**
     * Each call adds two entries, so these five entity types produce ten translations: the
     * entity's name and its spawn egg's name.
     */
    private void addSpawnEggItems(TranslationBuilder translationBuilder) {
        addSpawnEggItem(translationBuilder, ModEntities.GANGSTER, "Gangster");
        addSpawnEggItem(translationBuilder, ModEntities.HUMAN, "Human");
        addSpawnEggItem(translationBuilder, ModEntities.MAID_ENTITY_TYPE, "Maid");
        addSpawnEggItem(translationBuilder, ModEntities.ENTITY_ELF, "Maid Elf");
        addSpawnEggItem(translationBuilder, ModEntities.GIANT_MINER, "Giant");
    }

    /**
     * Adds the config screen title, category and button labels, then one key per config option
     * built from a shared prefix.
     */
    private void addConfigText(TranslationBuilder translationBuilder) {
        // Mod config screen title & categories
        translationBuilder.add(LangDefinition.config_settings_title, "jean Settings");
        translationBuilder.add(LangDefinition.config_cat_biome, "Biome Info");
        translationBuilder.add(LangDefinition.config_cat_tooltip, "Tooltips");
        translationBuilder.add(LangDefinition.config_cat_tools, "Tools");
        translationBuilder.add(LangDefinition.config_on, "ON");
        translationBuilder.add(LangDefinition.config_off, "OFF");
        translationBuilder.add(LangDefinition.config_reset, "Reset");
        translationBuilder.add(LangDefinition.config_red, "Red");
        translationBuilder.add(LangDefinition.config_green, "Green");
        translationBuilder.add(LangDefinition.config_blue, "Blue");

        // Config option translations (jean.configuration.*)
        String prefix = "jean.configuration.";
        // Each key is the prefix plus an option name, e.g. jean.configuration.voiceVolume. Keys
        // are case-sensitive, so biomeInfoPosX and biomeinfoposx would be different keys.
        translationBuilder.add(prefix + "voiceVolume", "Voice volume");
        translationBuilder.add(prefix + "debugMode", "Debug mode");
        translationBuilder.add(prefix + "biomeInfoEnabled", "Show the biome name when entering a new biome");
        translationBuilder.add(prefix + "biomeInfoFadeOut", "Fade the biome name out");
        translationBuilder.add(prefix + "biomeInfoFadeIn", "Fade the biome name in");
        // Measured in game ticks; at 20 ticks per second, a setting of 100 is 5 seconds.
        translationBuilder.add(prefix + "biomeInfoDisplayTime", "How long to show the biome name (ticks)");
        translationBuilder.add(prefix + "biomeInfoPosX", "X position of the biome name");
        translationBuilder.add(prefix + "biomeInfoPosY", "Y position of the biome name");
        translationBuilder.add(prefix + "biomeInfoScale", "Scale of the biome name");
        translationBuilder.add(prefix + "biomeInfoTextShadow", "Render the biome name with a shadow");
        // The hint asks for a hex colour, e.g. 0xFF0000 for red.
        translationBuilder.add(prefix + "biomeInfoColor", "Color of the biome name (0xRRGGBB)");
        translationBuilder.add(prefix + "hideOnDebugScreen", "Hide the biome name while the debug screen is open");
        translationBuilder.add(prefix + "biomeInfoTextAlignment", "Text alignment of the biome name");
        translationBuilder.add(prefix + "positionPreset", "Preset position of the biome name");
        translationBuilder.add(prefix + "showModName", "Show the mod name on tooltips");
        // Refers to the hold-B and hold-V hints defined in addBetterTagText.
        translationBuilder.add(prefix + "showPressKeyInfo", "Show the hold-B/V hints on tooltips");
        translationBuilder.add(prefix + "showAsAdvanced", "Always show the advanced extra info");
        translationBuilder.add(prefix + "showAllComponents", "Alt shows all components instead of the patch");
        translationBuilder.add(prefix + "isTwelves", "Use 12-hour clock format");
        translationBuilder.add(prefix + "showInfoClock", "Show day and time on the clock tooltip");
        translationBuilder.add(prefix + "showInfoRecovery", "Show the last death location on the recovery compass tooltip");
        translationBuilder.add(prefix + "showInfoStew", "Show the effects of suspicious stew");
        translationBuilder.add(prefix + "showInfoBees", "Show the bee count of bee nests and hives");
        translationBuilder.add(prefix + "oreCleanRadius", "Ore cleaner radius");
        translationBuilder.add(prefix + "notOnlyStackOf16", "Resize stacks beyond the 16-cap group");
        translationBuilder.add(prefix + "stackSize", "Target stack size");
        translationBuilder.add(prefix + "stackPotionsTo64", "Stack potions to the target size");
        translationBuilder.add(prefix + "stackFoodTo64", "Stack food to the target size");
        translationBuilder.add(prefix + "allowBoth", "Keep shift+right-click when the villager key is bound");
        translationBuilder.add(prefix + "showInfoAnimal", "Show stored mob info on the photo tooltip");

        translationBuilder.add(prefix + "cropList", "Crops that drop experience when broken");
        translationBuilder.add(prefix + "showBlockstate", "Show block state instead of harvesting");
        translationBuilder.add(prefix + "defaultLitterChances", "Pig litter size chances");
    }

    /**
     * Adds the entity's display name through the entity-type overload, then builds the spawn egg's
     * key by hand in the jean namespace.
     */
    private void addSpawnEggItem(TranslationBuilder translationBuilder, class_1299<?> entityType, String name) {
        translationBuilder.add(entityType, name);

        // The key is item.jean., then the path of the entity type's id, then _spawn_egg, and the
        // text appends " Spawn Egg". An entity whose id path is maid gives
        // item.jean.maid_spawn_egg = "Maid Spawn Egg". The key names the egg only if the egg is
        // registered under that same path with the _spawn_egg suffix.
        translationBuilder.add("item.jean." + class_1299.method_5890(entityType).method_12832() + "_spawn_egg", name + " Spawn Egg");
    }


    /**
     * Fills the single builder from the four helpers. The registry lookup goes unused because
     * every key here is a constant, a literal or an already registered object.
     */
    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        addSimpleText(translationBuilder);
        addItems(translationBuilder);
        addSpawnEggItems(translationBuilder);
        addConfigText(translationBuilder);
    }
}
