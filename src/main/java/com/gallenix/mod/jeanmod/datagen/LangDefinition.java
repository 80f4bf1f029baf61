/*
 * Collects the mod's translation keys as interface constants. Each constant is built once, when
 * the interface initializes, by a LangUtil prefix helper, so code refers to a constant rather than
 * a literal key. The constants are implicitly public static final, and any language file entry
 * must match the resulting string exactly. Keys fall into groups by prefix: text messages, event
 * messages, tooltip tag labels, GUI labels and three literal pack entries.
 */
package com.gallenix.mod.jeanmod.datagen;

import static com.gallenix.mod.jeanmod.datagen.LangUtil.betterTag;
import static com.gallenix.mod.jeanmod.datagen.LangUtil.event;
import static com.gallenix.mod.jeanmod.datagen.LangUtil.gui;
import static com.gallenix.mod.jeanmod.datagen.LangUtil.text;

public interface LangDefinition {
	/**
	 * Resolves to "text.jean.mob_hurt_mob"; the constant name and the key differ, so search by key
	 * when matching language entries.
	 */
	String MOB_HIT_MOB = text("mob_hurt_mob");
	String command_item = text("command_item");
	String run_command = text("run_command");
	String command_item_tooltip = text("command_item_tooltip");
	String input_enter_text = text("input_enter_text");
	String input_enter_text_here = text("input_enter_text_here");
	String no_item_in_hand = text("no_item_in_hand");
	/**
	 * Dotted names stay inside the key: text("item_command.item_info") gives
	 * "text.jean.item_command.item_info".
	 */
	String item_command_item_info = text("item_command.item_info");
	String item_command_all_components = text("item_command.all_components");
	String item_command_parse_fail = text("item_command.parse_fail");
	String item_command_cannot_serialize = text("item_command.cannot_serialize");
	String container_full = text("container_full");
	String player_return_home = text("player_return_home");
	/**
	 * event() prepends a longer namespace, so this becomes
	 * "dev.yzq.better_villager.event.jean.get_block_id", unlike the text.jean. keys around it.
	 */
	String get_block_id = event("get_block_id");
	String get_entity_uuid = event("get_entity_uuid");
	String get_entity_id = event("get_entity_id");
	String elf_appear = event("elf_appear");
	String maid_backpack_content = text("maid_backpack_content");
	String no_home_set = text("no_home_set");
	String item_not_exist = text("item_not_exist");
	String give_player_some_item = text("give_player_some_item");
	String command_failed = text("command_failed");
	String success_transfer_item = text("success_transfer_item");
	String success_copy_item = text("success_copy_item");
	String maid_level_jade = text("maid_level_jade");
	String maid_level_require_xp = text("maid_level_require_xp");
	String player_created = text("player_created");
	String remains_ingot = text("remains_ingot");
	String villager_backpack = text("villager_backpack");
	String sit_status = text("sit_status");
	/**
	 * The constant reads cusor_to_a_block, but the key it builds is "text.jean.cursor_to_a_block".
	 */
	String cusor_to_a_block = text("cursor_to_a_block");
	String box_not_a_container = text("box_not_a_container");
	String set_home_at = text("set_home_at");
	String gangster_backpack = text("gangster_backpack");

	/**
	 * Tooltip labels go through betterTag(), for example "better_tag.jean.burn_time".
	 */
	String burn_time = betterTag("burn_time");
	String tag_durability = betterTag("tag_durability");
	String bee_empty = betterTag("bee_empty");
	String bees = betterTag("bees");
	String bee_level = betterTag("bee_level");
	String tag_clock = betterTag("tag_clock");
	String tag_coords = betterTag("tag_coords");
	String tag_distance = betterTag("tag_distance");

	String item_tags = betterTag("item_tags");
	String block_tags = betterTag("block_tags");
	String press_b_show_info = betterTag("press_b_show_info");
	String press_v_show_info = betterTag("press_v_show_info");
	String v_button = betterTag("v_button");
	String b_button = betterTag("b_button");
	String tag_more = betterTag("tag_more");
	String slot_is_empty = betterTag("slot_is_empty");
	String copied_no = betterTag("copied_no");
	String copied = betterTag("copied");


	/**
	 * Static interface methods are not inherited by implementers, so callers must write
	 * LangDefinition.conf(name). It delegates to LangUtil.conf, so conf("x") gives
	 * "jean.configuration.x".
	 */
	static String conf(String name) {

		return LangUtil.conf(name);
	}

	/**
	 * The key is "text.jean.block_cleared" even though the constant name lacks the final e.
	 */
	String block_cleard = text("block_cleared");
	String villager_inv = text("villager_inv");

	/**
	 * These three keys are literals built without a helper, so they carry no jean prefix and must
	 * match the pack entries character for character.
	 */
	String pack_desc = "pack.description.lmmlresources";
	String pack_name = "pack.name.lmmlresources";
	String pack_source = "pack.source.lmmlresources";
	String enter_command = text("enter_command");
	/**
	 * Only gui_confirm here uses gui(), yielding "gui.jean.gui_confirm"; findvillage_gui_confirm
	 * below uses text() instead.
	 */
	String gui_confirm = gui("gui_confirm");
	String mod_name = text("mod_name");
	String floatingBlockDesc = text("floating_block_desc");
		String full_equipment_chest_created = text("full_equipment_chest_created");
		String spawn_failed_position_occupied = text("spawn_failed_position_occupied");
		
		// Item restore messages
		String no_item_in_hand_item = text("no_item_in_hand_item");
		String dropped_all_items = text("dropped_all_items");
		String container_empty = text("container_empty");
		String item_not_support_storage = text("item_not_support_storage");
		String dropped_item = text("dropped_item");
		String filled_slots = text("filled_slots");
		String no_slots_to_fill = text("no_slots_to_fill");
		String cannot_get_items = text("cannot_get_items");
		String filled_empty_slots = text("filled_empty_slots");
		String storage_cleared = text("storage_cleared");
	
		// Find village messages
		String findvillage_searching = text("findvillage_searching");
		/**
		 * The find-village messages share the findvillage_ prefix, so findvillage_failed becomes
		 * "text.jean.findvillage_failed".
		 */
		String findvillage_not_found = text("findvillage_not_found");
		String findvillage_teleported = text("findvillage_teleported");
		String findvillage_no_safe_position = text("findvillage_no_safe_position");
		String findvillage_unknown_village = text("findvillage_unknown_village");
		String findvillage_invalid_dimension = text("findvillage_invalid_dimension");
		String findvillage_failed = text("findvillage_failed");
		
		// Find village GUI labels
		String findvillage_gui_title = text("findvillage_gui_title");
		/**
		 * Despite gui in their names, these labels are built with text(), so the first is
		 * "text.jean.findvillage_gui_title" rather than a gui.jean key.
		 */
		String findvillage_gui_entry = text("findvillage_gui_entry");
		String findvillage_gui_coords = text("findvillage_gui_coords");
		String findvillage_gui_distance = text("findvillage_gui_distance");
		String findvillage_gui_other_dimension = text("findvillage_gui_other_dimension");
		String findvillage_gui_teleport = text("findvillage_gui_teleport");
		String findvillage_gui_prev = text("findvillage_gui_prev");
		String findvillage_gui_next = text("findvillage_gui_next");
		String findvillage_gui_page = text("findvillage_gui_page");
		String findvillage_gui_empty = text("findvillage_gui_empty");
		String findvillage_gui_rename = text("findvillage_gui_rename");
		String findvillage_gui_delete = text("findvillage_gui_delete");
		String findvillage_gui_confirm = text("findvillage_gui_confirm");
		String findvillage_gui_cancel = text("findvillage_gui_cancel");
		String findvillage_gui_rename_hint = text("findvillage_gui_rename_hint");
		String findvillage_gui_renaming = text("findvillage_gui_renaming");
		String findvillage_renamed = text("findvillage_renamed");
		String findvillage_name_cleared = text("findvillage_name_cleared");
		String findvillage_deleted = text("findvillage_deleted");
		
		// Config screen
		String config_settings_title = text("config_settings_title");
		/**
		 * Config screen labels also go through text(), not conf(), so they read
		 * "text.jean.config_on" and similar.
		 */
		String config_cat_biome = text("config_cat_biome");
		String config_cat_tooltip = text("config_cat_tooltip");
		String config_cat_tools = text("config_cat_tools");
		String config_on = text("config_on");
		String config_off = text("config_off");
		String config_reset = text("config_reset");
		String config_red = text("config_red");
		String config_green = text("config_green");
		String config_blue = text("config_blue");
}
