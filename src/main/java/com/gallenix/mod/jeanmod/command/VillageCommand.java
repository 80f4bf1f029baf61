/*
 * Registers a command gated by method_9259(2) with two executors. The bare command runs a village
 * search and teleport, then tells the player the result. The gui child loads every stored village
 * entry for the server and opens a menu listing them.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.village.VillageEntry;
import com.gallenix.mod.jeanmod.village.VillageFinder;
import com.gallenix.mod.jeanmod.village.VillageMenu;
import com.gallenix.mod.jeanmod.village.VillageMessages;
import com.gallenix.mod.jeanmod.village.VillageSearchData;
import com.gallenix.mod.jeanmod.village.VillageSearchResult;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * {@code /findvillage}      : 查找并传送至村庄
 * {@code /findvillage gui}  : 打开已发现村庄列表
 */
public final class VillageCommand {

	private static final String ROOT = "findvillage";
	private static final String GUI = "gui";

	private VillageCommand() { }

	/**
	 * The permission requirement sits on the root node, so the gui child is gated by the same
	 * check.
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247(ROOT)
				.requires(src -> src.method_9259(2))
				.executes(VillageCommand::findVillage)
				.then(class_2170.method_9247(GUI).executes(VillageCommand::openGui)));
	}

	private static int findVillage(CommandContext<class_2168> ctx) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		ctx.getSource().method_9226(() -> class_2561.method_43471(LangDefinition.findvillage_searching), false);

		// The search and any teleport happen inside VillageFinder; this method only reports the
		// result through VillageMessages.
		VillageSearchResult r = VillageFinder.findAndTeleport(player);
		player.method_43496(VillageMessages.describe(r));

		// Returns 1 only for TELEPORTED; every other status still sends its message but returns 0.
		return r.status() == VillageSearchResult.Status.TELEPORTED ? 1 : 0;
	}

	private static int openGui(CommandContext<class_2168> ctx) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		var server = player.field_13995;
		// If the player's server field is null, no data is read, no menu opens, and 0 is returned.
		if (server == null) {
			return 0;
		}
		// Passes the whole list from the server's saved search data to the menu, with no filtering
		// or limit applied here.
		List<VillageEntry> all = VillageSearchData.get(server).all();
		VillageMenu.open(player, all);
		return 1;
	}
}
