/*
 * Drives the mod's items and gameplay hooks end to end by sending launcher lines such as give,
 * use, useon, interact and attack through TestGame, then checking the world, the player, the
 * client and the printed output. Every test works near x 2050 to 2080, away from the x ranges the
 * other test classes use. reset puts the player back at 2050.5 64 0.5 before each test, and
 * cleanUp removes tracked mobs and stray class_1542 entities afterwards. The game is started once
 * and shared, so tests that change config values or the fabric.development property restore them
 * in finally blocks.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.*;

import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.block.entity.CompressedBarrelsBlockEntity;
import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.item.ModItemGroups;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.item.PhotoItem;
import java.util.List;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {

	@BeforeEach
	void reset() {
		// Closing any screen and turning sneaking off come first, because a failed earlier test
		// can leave either one behind; look 0 0 fixes the facing that in-air placement depends on.
		TestGame.run("close", "sneak off", "look 0 0", "move 2050.5 64 0.5");
		// The ore cleaner test sets this flag to true, and this line clears it again so every
		// other test starts with it false.
		Game.player.method_31549().field_7477 = false;
		Game.player.method_5772();
		// copyIdItem counts the chat lines that mention the pig, so each test must start with an
		// empty message list.
		Game.player.messages.clear();
	}

	@AfterEach
	void cleanUp() {
		Game.player.method_5772();
		Game.player.method_5848();
		TestGame.removeSpawned();
		// The loop walks over a copy, so whatever method_31472 does to the world's entity
		// collection cannot disturb the iteration; only class_1542 entities in the x band 2000 to
		// 2100 used by this class are removed.
		for (class_1297 e : List.copyOf(world().getEntities())) {
			if (e instanceof class_1542 && e.method_23317() >= 2000 && e.method_23317() <= 2100) e.method_31472();
		}
		TestGame.run("close");
	}

	private static class_3218 world() {
		return Game.player.method_51469();
	}


	/**
	 * Looked up once by id; the ore cleaner test places it and then checks that it survives a
	 * cleaning.
	 */
	private static final class_2248 IRON_ORE = class_7923.field_41175.method_10223(class_2960.method_60656("iron_ore"));

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(class_2960.method_60656(id));
	}

	private static class_2680 block(int x, int y, int z) {
		return world().method_8320(new class_2338(x, y, z));
	}

	/**
	 * Tests turn this property on to reach behaviour that is only present in development, and set
	 * it back to false in finally so later tests see it off.
	 */
	private static void dev(boolean on) {
		System.setProperty("fabric.development", Boolean.toString(on));
	}

	@Test
	void creativeTabListsTheModsItemsAndSpawnEggs() {
		class_1761 group = class_7923.field_44687.method_29107(ModItemGroups.CREATIVE_MODE_TAB);
		// Each entry from method_47313 is mapped to its item, so containsAll works on items and
		// ignores stack counts.
		List<class_1792> items = group.method_47313().stream().map(class_1799::method_7909).toList();
		assertTrue(items.containsAll(ModItems.allItems) && items.containsAll(ModEntities.spawnEggs), items.toString());
		assertTrue(items.contains(ModBlocks.COMPRESSED_BARRELS.method_8389()));
		// If the tab's name text were the bare key string, no translation would have been found
		// for it.
		assertNotEquals("text.jean.mod_name", group.method_7737().getString());
	}

	@Test
	void nightVisionCarrotIsEatenAndBambooCoalBurns() {
		// Any existing effect is removed first, so the checks below can only pass on an effect the
		// carrot gave.
		Game.player.method_6016(class_1294.field_5925);
		Game.player.method_7344().method_7580(20);
		// Two carrots are given so the count check below can show that exactly one was used; 40
		// ticks give the use time to finish.
		TestGame.run("give jean:night_vision_carrot 2", "use", "tick 40");
		class_1293 effect = Game.player.method_6112(class_1294.field_5925);
		assertNotNull(effect);
		// More than 17900 must still remain after the 40 ticks that have passed.
		assertTrue(effect.method_5584() > 17900);
		assertEquals(1, Game.player.method_6047().method_7947());
		// The effect is removed again so it does not carry over into later tests on the shared
		// player.
		Game.player.method_6016(class_1294.field_5925);
		assertEquals(400, class_2609.method_11196().get(ModItems.BAMBOO_COAL));
	}

	@Test
	void commandItemStoresItsCommandFromTheScreenAndRunsIt() {
		// With nothing stored yet, using the item only prints the error message.
		String out = TestGame.text("give jean:command_item", "use");
		assertTrue(out.contains("未设置有效命令！"), out);
		// A sneaking use opens the screen, the typed command is stored with click 0, and a normal
		// use then runs it; /jean home list shows that the home was really set.
		out = TestGame.text("sneak on", "use", "type /jean home set items_cmd", "click 0", "sneak off", "use", "/jean home list");
		assertTrue(out.contains("opened CommandItemScreen"), out);
		// The stored value keeps its leading slash, while the run message checked below shows the
		// command without it.
		assertEquals("/jean home set items_cmd", Game.player.method_6047().method_57824(ModDataComponents.CommandNbt.get()));
		assertTrue(out.contains("Run command: jean home set items_cmd") && out.matches("(?s).*你的家列表.*items_cmd.*"), out);
		assertNotEquals("text.jean.command_item", ModItems.COMMAND_ITEM.method_7854().method_7964().getString());
	}

	@Test
	void copyIdItemCopiesBlockIdEntityTypeAndUuid() {
		class_1297 pig = TestGame.spawn("minecraft:pig", 2052, 0);
		// The target is the block under the player's feet, which is 2050 63 0 since reset placed
		// the player at y 64.
		TestGame.run("give jean:copy_id_item", "useon 2050 63 0");
		assertEquals("minecraft:stone", Game.client.field_1774.method_1460());
		TestGame.run("attack " + pig.method_5628());
		assertEquals("minecraft:pig", Game.client.field_1774.method_1460());
		// Exactly one chat line may mention the pig at this point, because the earlier stone
		// message does not contain that id.
		assertEquals(1, Game.player.messages.stream().filter(m -> m.contains("minecraft:pig")).count(), "the client alone copies the type: " + Game.player.messages);
		TestGame.run("interact " + pig.method_5628());
		// Interacting, unlike attacking, copies the value from the pig's method_5845.
		assertEquals(pig.method_5845(), Game.client.field_1774.method_1460());
		String chat = String.join("\n", Game.player.messages);
		assertTrue(chat.contains("minecraft:stone") && chat.contains("minecraft:pig") && chat.contains(pig.method_5845()), chat);
	}

	@Test
	void oreCleanerClearsAllButOresOnlyInCreativeDevelopment() {
		int radius = JeanMod.getConfig().getOreCleanRadius();
		// Radius 1 keeps the cleared area small enough that the expected count below can be known
		// exactly.
		JeanMod.getConfig().setOreCleanRadius(1);
		TestGame.run("move 2060.5 64 30.5", "give jean:ore_cleaner_item");
		// The iron ore goes directly below the player, which puts it at the center of the cleaned
		// area.
		world().method_8501(new class_2338(2060, 63, 30), IRON_ORE.method_9564());
		world().method_8501(new class_2338(2061, 64, 30), class_2246.field_10034.method_9564());
		try {
			// First case: development mode on while the flag from reset is still false, so the
			// stone at 2059 63 30 must remain.
			dev(true);
			TestGame.run("use");
			assertSame(class_2246.field_10340, block(2059, 63, 30).method_26204());
			// Second case: the flag is true but development mode is off, so nothing may be removed
			// yet.
			Game.player.method_31549().field_7477 = true;
			dev(false);
			TestGame.run("use");
			assertSame(class_2246.field_10340, block(2059, 63, 30).method_26204());
			dev(true);
			// Third case: both conditions hold; six ticks pass before the use.
			String out = TestGame.text("tick 6", "use");
			// The two blocks checked as cleared lie in the 3 by 3 layer at y 63 around the ore,
			// and 8 is the number of non-ore cells in that layer.
			assertTrue(out.contains("移除了 8 个"), out);
			assertTrue(block(2059, 63, 30).method_26215() && block(2061, 63, 31).method_26215());
			assertSame(IRON_ORE, block(2060, 63, 30).method_26204());
			// The class_2246.field_10034 block one level up must be kept as well.
			assertSame(class_2246.field_10034, block(2061, 64, 30).method_26204());
		} finally {
			dev(false);
			JeanMod.getConfig().setOreCleanRadius(radius);
		}
	}

	@Test
	void releasePetSaddleAndEmeraldOnEntities() {
		class_1321 wolf = TestGame.spawn("minecraft:wolf", 2052, 2);
		// The wolf is given the player through method_6170 and has method_24346 set, so the
		// release item has both flags and an owner to clear.
		wolf.method_6170(Game.player);
		wolf.method_24346(true);
		TestGame.run("give jean:release_pet_item", "interact " + wolf.method_5628());
		assertFalse(wolf.method_6181() || wolf.method_24345());
		assertNull(wolf.method_6139());
		class_1297 villager = TestGame.spawn("minecraft:villager", 2053, 2);
		// allowBoth is turned off only for this one sneaking interaction, then turned back on
		// before the checks so a failing assert cannot leave it off.
		JeanMod.getConfig().setAllowBoth(false);
		String out = TestGame.text("give minecraft:emerald", "sneak on", "interact " + villager.method_5628(), "sneak off");
		JeanMod.getConfig().setAllowBoth(true);
		// The launcher has to report field_5812 for the interaction while no screen opens.
		assertTrue(out.contains("interact: field_5812") && !out.contains("[screen] opened"), out);
		TestGame.run("give minecraft:saddle", "interact " + villager.method_5628());
		// Using a saddle on the villager must leave the player on it, as method_5854 reports.
		assertSame(villager, Game.player.method_5854());
	}

	@Test
	void chairSeatsTheMobAndSneakUsePutsItDown() {
		class_1308 pig = TestGame.spawn("minecraft:pig", 2052, 4);
		class_1308 cow = TestGame.spawn("minecraft:cow", 2053, 4);
		TestGame.run("give jean:chair_me_item", "interact " + pig.method_5628());
		// One tick passes so the seating has taken effect before it is checked.
		TestGame.run("tick");
		assertSame(Game.player, pig.method_5854());
		assertTrue(pig.method_5987());
		// 65.8 is 1.8 above the player's y of 64.
		assertEquals(65.8, pig.method_23318(), 0.01);
		TestGame.run("interact " + cow.method_5628());
		// Using the item on the cow while the pig is seated must leave all three checked flags
		// false; it must not seat the cow as well.
		assertFalse(Game.player.method_5782() || cow.method_5765() || pig.method_5987());
		// The cow is seated by a second interaction, and a sneaking use of the item must then put
		// it down.
		TestGame.run("interact " + cow.method_5628(), "sneak on", "use");
		assertFalse(Game.player.method_5782() || cow.method_5987());
	}

	@Test
	void floatingBlockPlacesInAirAndOnBlocks() {
		TestGame.run("move 2070.5 64 40.5", "give jean:floatingblock 3", "use");
		// With the facing set by reset, the in-air use puts the block at 2070 65 45, five blocks
		// ahead of and one above the player at 2070.5 64 40.5.
		assertSame(ModBlocks.FLOATINGBLOCK, block(2070, 65, 45).method_26204());
		TestGame.run("useon 2071 63 40");
		assertSame(ModBlocks.FLOATINGBLOCK, block(2071, 64, 40).method_26204());
		// Three were given and two were placed, so one is left.
		assertEquals(1, Game.player.method_6047().method_7947());
	}

	@Test
	void photoCapturesAMobAndReleasesIt() {
		class_1297 cow = TestGame.spawn("minecraft:cow", 2052, 6);
		class_1297 pig = TestGame.spawn("minecraft:pig", 2053, 6);
		TestGame.run("give jean:photo_item", "interact " + cow.method_5628());
		// The captured cow is removed from the world and its data is stored on the held photo.
		assertTrue(cow.method_31481() && PhotoItem.hasEntity(Game.player.method_6047()));
		assertTrue(TestGame.text("tooltip").contains("Cow"));
		String out = TestGame.text("interact " + pig.method_5628());
		// A photo that already holds a mob refuses a second capture and leaves the pig in the
		// world.
		assertTrue(out.contains("这张照片已经有内容了!") && !pig.method_31481(), out);
		out = TestGame.text("use");
		assertTrue(out.contains("生物已释放!"), out);
		assertFalse(PhotoItem.hasEntity(Game.player.method_6047()));
		// Only live cows closer than 1 to 2050.5 64 1.5 are counted, so the captured cow, which is
		// already removed, cannot match.
		List<class_1297> cows = world().getEntities().stream().filter(e -> e.method_5864() == class_1299.field_6085 && !e.method_31481() && e.method_5649(2050.5, 64, 1.5) < 1).toList();
		// Released cows are tracked so that cleanUp removes them.
		cows.forEach(TestGame::track);
		// A list holding only the server world means exactly one cow was released, and that it was
		// released there.
		assertEquals(List.of(world()), cows.stream().map(class_1297::method_37908).toList(), "released once, into the server's world");
	}

	@Test
	void copperIngotTellsTheTimeOfDay() {
		// 37000 is one full day of 24000 plus 13000, and the item must report the 13000.
		world().method_29199(24000 + 13000);
		String out = TestGame.text("give minecraft:copper_ingot", "use");
		assertTrue(out.contains("13000"), out);
		// The time is set back so later tests do not run at night.
		world().method_29199(1000);
	}

	@Test
	void ripeListedCropIsHarvestedAndReplanted() {
		List<String> crops = JeanMod.getConfig().getCropList();
		// Only wheat is listed, and block states are printed, so the age can be read from the
		// output.
		JeanMod.getConfig().setCropList(List.of("block.minecraft.wheat"));
		JeanMod.getConfig().setShowBlockstate(true);
		class_2302 wheat = (class_2302) class_2246.field_10293;
		try {
			world().method_8501(new class_2338(2054, 64, 8), wheat.method_9828(3));
			// Age 3 is unripe and age 7 is ripe, which gives one case for each branch.
			world().method_8501(new class_2338(2055, 64, 8), wheat.method_9828(7));
			TestGame.run("give minecraft:stick", "useon 2054 64 8");
			// Using the stick on the unripe crop must leave its age at 3.
			assertEquals(3, wheat.method_9829(block(2054, 64, 8)));
			String out = TestGame.text("sneak on", "useon 2055 64 8");
			assertTrue(out.contains("useon: field_5812") && out.contains("age=7"), out);
			// The ripe crop is harvested, then replanted at age 0.
			assertEquals(0, wheat.method_9829(block(2055, 64, 8)));
			// The drops must appear within 0.01 of 2055.5 64.1 8.5, just above the harvested
			// block.
			List<class_1799> drops = world().getEntities().stream().filter(e -> e instanceof class_1542 && e.method_5649(2055.5, 64.1, 8.5) < 0.01).map(e -> ((class_1542) e).method_6983()).toList();
			assertTrue(drops.stream().anyMatch(s -> s.method_31574(class_1802.field_8861)), drops.toString());
		} finally {
			JeanMod.getConfig().setCropList(crops);
			JeanMod.getConfig().setShowBlockstate(false);
		}
	}

	@Test
	void compressedBarrelsOpenTheirMenuAndKeepTheirItems() {
		TestGame.run("give jean:compressed_barrels", "useon 2080 63 50");
		// Using the block on 2080 63 50 places it on top, at y 64.
		assertSame(ModBlocks.COMPRESSED_BARRELS, block(2080, 64, 50).method_26204());
		String out = TestGame.text("useon 2080 64 50");
		assertTrue(out.contains("opened CompressedBarrelsScreen"), out);
		// The open menu holds the barrel's SIZE slots plus the player's 36.
		assertEquals(CompressedBarrelsBlockEntity.SIZE + 36, Game.player.field_7512.field_7761.size());
		CompressedBarrelsBlockEntity barrel = (CompressedBarrelsBlockEntity) world().method_8321(new class_2338(2080, 64, 50));
		// Slot 77 is used, so SIZE must be greater than 77 for this test to work.
		barrel.method_5447(77, new class_1799(class_1802.field_8687, 5));
		CompressedBarrelsBlockEntity loaded = new CompressedBarrelsBlockEntity(barrel.method_11016(), barrel.method_11010());
		// A new entity with the same position and state loads the data that method_38244 wrote
		// from the original; the stack in slot 77 must survive this round trip.
		loaded.method_58690(barrel.method_38244(world().method_30349()), world().method_30349());
		assertEquals(5, loaded.method_5438(77).method_7947());
	}

	@Test
	void stackSizesFollowTheConfig() {
		assertEquals(64, new class_1799(item("ender_pearl")).method_7914());
		assertEquals(1, new class_1799(item("bow")).method_7914());
		assertEquals(1, new class_1799(item("potion")).method_7914());
	}

	@Test
	void developmentModeStopsRainBuffsThePlayerAndTestsMaids() {
		try {
			dev(true);
			// The weather is set through method_27910 with 6000, so the tick below has weather to
			// stop.
			world().method_27910(0, 6000, true, false);
			TestGame.run("tick");
			assertFalse(world().method_8419());
			// The server is restarted while development mode is on, so the player joins again and
			// must get both effects.
			TestGame.restart();
			assertTrue(Game.player.method_6059(class_1294.field_5925) && Game.player.method_6059(class_1294.field_5910));
			Maid maid = TestGame.spawn("jean:maid", 2052, 10);
			int exp = maid.getExp(maid);
			TestGame.run("give minecraft:stick", "interact " + maid.method_5628());
			// With development mode on, using a stick on the maid adds 50 exp.
			assertEquals(exp + 50, maid.getExp(maid));
			float health = maid.method_6032();
			TestGame.run("give minecraft:copper_ingot", "interact " + maid.method_5628());
			// Using a copper ingot on the maid halves its health.
			assertEquals(health / 2, maid.method_6032(), 0.01);
		} finally {
			dev(false);
			// method_6012 undoes the effects that the restart gave the player.
			Game.player.method_6012();
		}
	}

	@Test
	void infinityBowDrawsWithoutArrows() {
		// Clearing the inventory ensures the bow has no arrows to draw.
		Game.player.method_31548().method_5448();
		String out = TestGame.text("give minecraft:bow", "use");
		assertTrue(out.contains("use: field_5814"), out);
		class_1799 bow = Game.player.method_6047();
		// Level 1 of class_1893.field_9125 is looked up in the world's registry and added to the
		// held bow.
		bow.method_7978(world().method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9125), 1);
		out = TestGame.text("use");
		// After the enchantment the result changes from field_5814 to field_21466, and the player
		// is now using the bow.
		assertTrue(out.contains("use: field_21466") && Game.player.method_6115(), out);
		// method_6021 ends the draw so the bow is not still in use in the next test.
		Game.player.method_6021();
	}

	@Test
	void failedSleepMakesAngryMonstersGlow() {
		// The time is set to 18000 so the sleep attempt happens at night.
		world().method_29199(18000);
		// One zombie stands three blocks from the bed spot and the other twenty blocks away, so
		// only the near one counts as close.
		class_1309 zombie = TestGame.spawn("minecraft:zombie", 2053, 1);
		class_1309 far = TestGame.spawn("minecraft:zombie", 2070, 1);
		try {
			// A left value from method_7269 means the sleep attempt failed.
			assertTrue(Game.player.method_7269(new class_2338(2050, 64, 1)).left().isPresent());
			assertTrue(zombie.method_6059(class_1294.field_5912));
			assertFalse(far.method_6059(class_1294.field_5912));
		} finally {
			world().method_29199(1000);
		}
	}

	@Test
	void riderTakesTheHitsMeantForThePlayer() {
		class_1309 pig = TestGame.spawn("minecraft:pig", 2052, 14);
		class_1308 zombie = TestGame.spawn("minecraft:zombie", 2053, 14);
		// The pig rides the player, so the hit aimed at the player should land on the pig instead.
		pig.method_5873(Game.player, true);
		float health = Game.player.method_6032();
		Game.player.method_5643(world().method_48963().method_48812(zombie), 4);
		assertEquals(health, Game.player.method_6032());
		// The pig's method_6032 must be its method_6063 minus the 4 damage, while the player's
		// stays where it was.
		assertEquals(pig.method_6063() - 4, pig.method_6032(), 0.01);
		// The pig takes the attacking zombie as its target.
		assertSame(zombie, ((class_1308) pig).method_5968());
	}
}
