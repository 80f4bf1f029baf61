/*
 * Defines the mod's menu types and registers them under the jean namespace. Each type pairs a
 * constructor lambda with a packet codec. The server sends extra opening data, and the client
 * decodes it and passes it to the menu constructor. The types are built in the static initializer.
 * init only registers them, so it must run during mod setup before any of these menus is opened.
 */
package com.gallenix.mod.jeanmod.inventory;

import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreenHandler;
import com.gallenix.mod.jeanmod.inventory.maid.MaidData;
import com.gallenix.mod.jeanmod.inventory.maid.MaidScreenHandler;
import com.gallenix.mod.jeanmod.village.VillageMenu;
import com.gallenix.mod.jeanmod.village.VillageMenuData;
import com.gallenix.mod.jeanmod.villagerInventory.VillagerMenu;
import com.gallenix.mod.jeanmod.villagerInventory.VillagerMenuData;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

public class ModMenus {

	public static final class_3917<GolemInventoryScreenHandler> VILLAGER_INVENTORY_SCREEN_HANDLER;
	public static final class_3917<MaidScreenHandler> MAID_SCREEN_HANDLER_MENU_TYPE;
	public static final class_3917<CompressedBarrelsMenu> BARROR_MENU;
	public static final class_3917<VillageMenu> VILLAGE_MENU;
	public static final class_3917<VillagerMenu> VILLAGER_MENU;

	static {
		// The golem menu's extra data is just the entity id, sent as an integer, which the client
		// menu resolves back to the golem in its own world.
		VILLAGER_INVENTORY_SCREEN_HANDLER=new ExtendedScreenHandlerType<GolemInventoryScreenHandler, Integer>((syncId, inventory, data) -> {
			return new GolemInventoryScreenHandler(syncId,inventory,data);
		}, class_9135.field_49675);
		MAID_SCREEN_HANDLER_MENU_TYPE=new ExtendedScreenHandlerType<MaidScreenHandler, MaidData>((syncId, inventory, data) -> {
			return new MaidScreenHandler(syncId,inventory,data);
				}, MaidData.PACKET_CODEC);

		// This lambda uses the menu constructor that takes the decoded data instead of the
		// server's container.
		BARROR_MENU=new ExtendedScreenHandlerType<CompressedBarrelsMenu, CompressedBarrelsData>((syncId, inventory, data) -> {
			return new CompressedBarrelsMenu(syncId,inventory,data);
		}, CompressedBarrelsData.PACKET_CODEC);

		VILLAGE_MENU=new ExtendedScreenHandlerType<VillageMenu, VillageMenuData>((syncId, inventory, data) -> {
			return new VillageMenu(syncId,inventory,data);
		}, VillageMenuData.CODEC);
		VILLAGER_MENU=new ExtendedScreenHandlerType<VillagerMenu, VillagerMenuData>((syncId, inventory, data) -> {
			return new VillagerMenu(syncId,inventory,data);
		}, VillagerMenuData.CODEC);
	}

	/**
	 * These registry names are the identifiers the game uses to match each menu type between
	 * server and client, so renaming one changes that menu's identity.
	 */
	public static void init() {

		class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("jean","villagers_screen"),VILLAGER_INVENTORY_SCREEN_HANDLER);
		class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("jean","maid_screen"),MAID_SCREEN_HANDLER_MENU_TYPE);

		class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("jean","barrel_menu"),BARROR_MENU);

		class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("jean","village_menu"),VILLAGE_MENU);
		class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("jean","villager_menu"),VILLAGER_MENU);
	}
}
