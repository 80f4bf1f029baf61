/*
 * Runs /jean commands (and /wits) as the test player and checks the chat text they print, together
 * with the inventory, container, block and entity state they leave behind. Each test calls at(z),
 * which restarts through TestGame.start, empties the inventory and stands the player at x 1050.5
 * with pitch 45. Small helpers turn stacks into "idxcount" or "-" and blocks into path ids, so a
 * whole state compares as one string. Each test uses its own z range so that chests, drops and
 * mobs from different tests stay apart, and removeSpawned discards every non-player entity within
 * 50 blocks of X on the x axis after each test. Chinese strings are matched as substrings of the
 * commands' own messages.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenix.mod.jeanmod.entity.maid.Maid;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
	private static final int X = 1050;

	/**
	 * The .5 offsets centre the player in the block. With yaw 0 and pitch 45, the aimed block is
	 * the one at y 64 and z + 1, which is where chestAt and the other tests place containers.
	 */
	private static class_1661 at(int z) {
		TestGame.start();
		Game.player.method_31548().method_5448();
		TestGame.run("move " + X + ".5 64 " + z + ".5", "look 0 45");
		return Game.player.method_31548();
	}

	private static String t(String... lines) {
		return TestGame.text(lines);
	}

	private static void has(String expected, String... lines) {
		String out = t(lines);
		assertTrue(out.contains(expected), out);
	}

	private static class_3218 world() {
		return Game.player.method_51469();
	}

	private static class_1799 stack(String id, int count) {
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count);
	}

	private static void put(class_1263 inv, int slot, String id, int count) {
		inv.method_5447(slot, stack(id, count));
	}

	private static String item(class_1799 s) {
		// An empty stack becomes "-", any other stack becomes its path and count, for example
		// "stonex64".
		return s.method_7960() ? "-" : class_7923.field_41178.method_10221(s.method_7909()).method_12832() + "x" + s.method_7947();
	}

	private static String slots(class_1263 inv, int... slots) {
		return String.join(" ", IntStream.of(slots).mapToObj(i -> item(inv.method_5438(i))).toList());
	}

	/**
	 * Takes x,z pairs at one y and joins the path ids; for example, blocks(64, X, 81, X - 1, 81)
	 * reads the two halves of a double chest.
	 */
	private static String blocks(int y, int... xz) {
		return String.join(" ", IntStream.range(0, xz.length / 2).mapToObj(i -> class_7923.field_41175.method_10221(world().method_8320(new class_2338(xz[2 * i], y, xz[2 * i + 1])).method_26204()).method_12832()).toList());
	}

	private static void set(int x, int y, int z, class_2248 block) {
		world().method_8652(new class_2338(x, y, z), block.method_9564(), 3);
	}

	private static class_1263 chestAt(int z) {
		set(X, 64, z, class_2246.field_10034);
		// Assumes the block entity just placed is a class_1263; the cast fails if it is not.
		return (class_1263) world().method_8321(new class_2338(X, 64, z));
	}

	/** What a click on the player's last chat line copies to the clipboard of the player's own client. */
	private static String copied() {
		class_2558 click = Game.player.lastMessage.method_10866().method_10970();
		// Only a click event that copies to the clipboard counts; any other action, or no event,
		// gives "".
		return click != null && click.method_10845() == class_2558.class_2559.field_21462 ? click.method_10844() : "";
	}

	private static List<class_1297> near(Predicate<class_1297> filter) {
		// Only entities within 12 blocks of the player count, so leftovers from distant tests are
		// ignored.
		return world().getEntities().stream().filter(e -> e != Game.player && e.method_5739(Game.player) < 12 && filter.test(e)).toList();
	}

	private static List<String> drops() {
		// Casts every nearby entity to an item entity, so it is only called when drops are the
		// only things nearby; sorting makes the order stable.
		return near(e -> true).stream().map(e -> item(((class_1542) e).method_6983())).sorted().toList();
	}

	@AfterEach
	void removeSpawned() {
		// Streams over a copy, so the discards made in forEach do not touch the list being
		// streamed.
		List.copyOf(world().getEntities()).stream().filter(e -> e != Game.player && Math.abs(e.method_23317() - X) < 50).forEach(class_1297::method_31472);
	}

	@Test
	void homesTeleportToBlockCentreAndSurviveRestart() {
		at(0);
		// The home is set at 1050.7, 0.2 but is reached at 1050.5, 64.0, 0.5, the block centre.
		// "Base" replaces "base" instead of being added alongside it, so names ignore case and the
		// later spelling is shown.
		TestGame.run("move 1050.7 64 0.2", "/jean home set base", "/jean home set Base", "/jean home set other", "move 1060 70 10");
		has("已传送到", "/jean home base");
		assertEquals("1050.5 64.0 0.5", Game.player.method_23317() + " " + Game.player.method_23318() + " " + Game.player.method_23321());
		TestGame.restart();
		has("§fBase§7, §fother", "/jean home list");
		// Deleting "BASE" removes "Base". After that, teleporting to "base" and deleting "base"
		// both report not found.
		String out = t("/jean home del BASE", "/jean home list", "/jean home base", "/jean home del base", "/jean home");
		assertTrue(out.contains("BASE §e] 已删除") && out.contains("§fother") && !out.contains("§fBase"), out);
		assertTrue(out.contains("[error] §c未找到名为 [ §fbase") && out.contains("[error] §c未找到家: §fbase") && out.contains("[ §fhome"), out);
	}

	@Test
	void copyGivesTheHeldStackAgainAtPermissionLevelTwo() {
		class_1661 inv = at(40);
		has("You're not holding any item!", "/jean copy 5");
		// 62 stone plus 5 copies makes 67, which fills slot 0 to 64 and leaves 3 in slot 1.
		has("Copied 5 items!", "give minecraft:stone 62", "/jean copy 5");
		assertEquals("stonex64 stonex3", slots(inv, 0, 1));
		has("Integer must not be more than 64", "/jean copy 65");
		// At permission level 1 the command is not even found. Level 4 is restored in finally so
		// later tests keep full access.
		Game.player.permissionLevel = 1;
		try {
			has("[error] Unknown or incomplete command", "/jean copy 1");
		} finally {
			Game.player.permissionLevel = 4;
		}
	}

	@Test
	void loreEditsTheHeldStackAndDumpsAndCopiesShowIt() {
		at(60);
		has("[error]", "/jean lore add x");
		// Lore positions count from 1: [hello] becomes [first, hello], then [first, second] after
		// the set, then [first, second, third], then [second, third] after removing 1. Removing 3
		// is then out of range, which is what produces the 找不到 error.
		String out = t("give minecraft:stone 1", "/jean lore name &bRock", "/jean lore add &ahello", "/jean lore insert 1 first", "/jean lore set 2 second",
				"/jean lore add third", "/jean lore remove 1", "/jean lore remove 3", "/jean item dump", "/jean item dump_all");
		assertTrue(out.contains("[error] §c找不到") && out.contains("custom_name\":'{\"text\":\"§bRock\""), out);
		assertTrue(out.contains("lore\":['{\"text\":\"second\",\"italic\":false}','{\"text\":\"third\",\"italic\":false}'],\"minecraft:max_stack_size\":64"), out);
		assertFalse(t("/jean lore clear", "/jean item dump").contains("second"));
		// The host clipboard is emptied first so that the last assertion can show that server
		// commands reach the clipboard only through a chat click event, which copied() reads.
		Game.client.field_1774.method_1455("");
		TestGame.run("give minecraft:oak_log 3", "/jean item nbt");
		assertEquals("{count:3,id:\"minecraft:oak_log\"}", copied());
		has("Oak Log copied", "/jean tag copy current_item true");
		assertTrue(copied().contains("minecraft:max_stack_size = 64"), "copied: " + copied());
		assertEquals("", Game.client.field_1774.method_1460(), "a server command wrote the host's clipboard");
		has("Slot is empty", "/jean tag copy 5 false");
	}

	@Test
	void chestMakeAndInMoveWholeMainInventoryStacks() {
		class_1661 inv = at(80);
		put(inv, 0, "apple", 3);
		put(inv, 9, "stone", 64);
		put(inv, 35, "dirt", 7);
		// chest make places a double chest at z 81 and moves only main-inventory stacks: stone
		// from slot 9 and dirt from slot 35 go in, while the hotbar apple stays.
		TestGame.run("/jean chest make");
		assertEquals("chest chest", blocks(64, X, 81, X - 1, 81));
		class_1263 chest = (class_1263) world().method_8321(new class_2338(X, 64, 81));
		assertEquals("stonex64 dirtx7 | applex3 - -", slots(chest, 0, 1) + " | " + slots(inv, 0, 9, 35));
		// The count of 71 is 64 stone plus 7 dirt; a second clear finds nothing left.
		has("共移除 71 个物品", "/jean chest clear");
		has("容器已经是空的了", "/jean chest clear");
		put(inv, 9, "stone", 10);
		put(inv, 10, "dirt", 3);
		has("Successfully transferred 13 items!", "/jean chest in");
		assertEquals("stonex10 dirtx3", slots(chest, 0, 1));
		for (int i = 0; i < 27; i++) {
			// Every chest slot is full except slot 5, which holds 60 stone and so has room for 4.
			put(chest, i, i == 5 ? "stone" : "diamond", i == 5 ? 60 : 64);
		}
		put(inv, 9, "stone", 10);
		has("container is full!", "/jean chest in");
		// Even with room for 4, none of the 10 stone moves, so chest in transfers only whole
		// stacks.
		assertEquals("stonex60 stonex10", item(chest.method_5438(5)) + " " + item(inv.method_5438(9)));
		set(X, 64, 81, class_2246.field_10340);
		has("Target block is not a container!", "/jean chest in");
		// Looking straight up from here aims at no block, which gives a different error from
		// aiming at a non-container.
		has("Please aim at a container block!", "look 0 -90", "/jean chest in");
	}

	@Test
	void chestDropThrowsAndChestMaidFillsOnlyAnOwnedMaid() {
		class_1661 inv = at(140);
		put(inv, 0, "apple", 3);
		put(inv, 20, "stone", 64);
		TestGame.run("/jean chest drop");
		assertTrue(inv.field_7547.stream().allMatch(class_1799::method_7960));
		assertEquals(List.of("applex3", "stonex64"), drops());
		inv = at(160);
		put(inv, 0, "stone", 20);
		// Against an untamed maid nothing moves; only the maid from summon_tamed, which belongs to
		// the player, receives the stone in its slot 0.
		assertFalse(t("spawn jean:maid 1050 64 162", "/jean chest maid").contains("transferred"));
		assertEquals("stonex20", item(inv.method_5438(0)));
		has("Successfully transferred 20 items!", "/jean summon_tamed jean:maid", "/jean chest maid");
		Maid maid = (Maid) near(e -> e instanceof Maid m && m.method_6181()).get(0);
		assertEquals("- stonex20", item(inv.method_5438(0)) + " " + item(maid.method_35199().method_5438(0)));
	}

	@Test
	void chestFillsFillEmptySlotsAndFillItemOverwrites() {
		at(180);
		class_1263 chest = chestAt(181);
		put(chest, 3, "dirt", 1);
		// 26 of the 27 slots are filled because the dirt slot is not empty; each filled slot holds
		// a full stack.
		has("§626§r 个槽位 (共 §627§r", "/jean chest fill");
		assertEquals("dirtx1", item(chest.method_5438(3)));
		assertTrue(IntStream.range(0, 27).filter(i -> i != 3).mapToObj(chest::method_5438).allMatch(x -> x.method_7960() || x.method_7947() == x.method_7914()));
		// fill_item with a valid id overwrites every slot, including the dirt; the invalid id only
		// reports an error.
		has("无效的物品 ID", "/jean chest fill_item minecraft:diamond", "/jean chest fill_item minecraft:nope");
		assertEquals("diamondx64 diamondx64", slots(chest, 3, 26));
		has("container is full", "/jean chest fill");
		has("§627§r 件随机附魔装备", "/jean chest clear", "/jean chest fillEnchant");
		assertTrue(IntStream.range(0, 27).noneMatch(i -> chest.method_5438(i).method_57824(class_9334.field_49633).method_57543()));
	}

	@Test
	void blockDataPrintsTheAimedBlockAndItsNbt() {
		at(240);
		put(chestAt(241), 2, "apple", 4);
		// The printed centre is the chest's block position plus 0.5 on each axis.
		has("(中心: 1050.5, 64.5, 241.5)\n§6方块类型: §bChest\n§6NBT数据: \n{Items:[{Slot:2b,count:4,id:\"minecraft:apple\"}]", "/jean block data");
		has("[error] §c未对准", "look 0 -90", "/jean block data");
	}

	@Test
	void toolBuildsAChestOnceAWateredFieldAndAnArmedEgg() {
		at(260);
		// Looking level, the chest appears at y 65, z 262; a second run fails because that
		// position is taken.
		has("fully-equipped chest", "look 0 0", "/jean tool weapon");
		assertFalse(((class_1263) world().method_8321(new class_2338(X, 65, 262))).method_5442());
		has("[error] The target position is occupied", "/jean tool weapon");
		class_1661 inv = at(280);
		TestGame.run("/jean tool crop");
		assertFalse(inv.method_5442());
		// The crop field is centred on water at X, 285 and reaches 4 blocks out on each side
		// (corners at X - 4, 281 and X + 4, 289); X + 5 stays air. The block next to the water
		// must report 7 for that class_2344 property.
		assertEquals("water farmland farmland air", blocks(64, X, 285, X - 4, 281, X + 4, 289, X + 5, 285));
		assertEquals(7, world().method_8320(new class_2338(X + 1, 64, 285)).method_11654(class_2344.field_11009));
		at(300);
		String out = t("/jean tool egg minecraft:zombie_spawn_egg", "/jean item dump", "/jean tool egg minecraft:stone");
		assertTrue(out.contains("已发放") && out.contains("重装Zombie大将") && out.contains("无效的刷怪蛋 ID"), out);
		assertTrue(out.contains("entity_data\":{HandItems:[{count:1,id:\"minecraft:diamond_sword\""), out);
	}

	private static class_1799 shulker(class_1799... stacks) {
		TestGame.run("give minecraft:shulker_box 1");
		// Gives a box and sets its container component from the given stacks, so empty stacks keep
		// their slot positions.
		Game.player.method_6047().method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stacks)));
		return Game.player.method_6047();
	}

	private static String contents(class_1799 box) {
		return String.join(" ", box.method_57824(class_9334.field_49622).method_57489().map(CommandsTest::item).toList());
	}

	@Test
	void itemFillClearAndFillSingleWorkOnTheHeldBox() {
		at(360);
		class_1799 box = shulker(stack("dirt", 1), class_1799.field_8037, stack("dirt", 2));
		// Two of the 27 slots already hold dirt, which leaves 25 to fill.
		has("Filled 25 of 27", "/jean item fill");
		assertTrue(contents(box).matches("dirtx1 \\S+ dirtx2 .+"));
		has("The container has been cleared.", "/jean item clear");
		assertEquals("", contents(box));
		String out = t("give minecraft:stone 1", "/jean item fill", "/jean item clear");
		assertTrue(out.contains("[error] Failed to get the item list.") && out.contains("[error] The held item does not support item storage."), out);
		box = shulker(stack("apple", 60), class_1799.field_8037, stack("dirt", 2), stack("apple", 64));
		// Slot 0 is topped up from 60 to 64, slot 1 is filled, slot 2 keeps its dirt, slot 3 is
		// already full and slots 4 to 26 are filled: 1 + 1 + 23 = 25. A second run finds nothing
		// to fill.
		has("Filled 25 slots.", "/jean item fill_single minecraft:apple");
		assertEquals("applex64 applex64 dirtx2" + " applex64".repeat(24), contents(box));
		has("No matching slots to fill.", "/jean item fill_single minecraft:apple");
	}

	@Test
	void itemDropAllEmptiesTheHeldBoxAndDropThrowsANewStack() {
		at(400);
		shulker(stack("apple", 5), stack("dirt", 2));
		has("Dropped 2 items from the container.", "/jean item drop_all");
		assertEquals(List.of("applex5", "dirtx2"), drops());
		has("The container is already empty.", "/jean item drop_all");
		removeSpawned();
		// Looking level, the dropped stack lands within 0.6 of z 403, about three blocks in front
		// of the player.
		has("Dropped 3 x Apple.", "look 0 0", "/jean item drop minecraft:apple 3");
		class_1542 drop = (class_1542) near(e -> true).get(0);
		assertEquals("applex3", item(drop.method_6983()));
		assertEquals(403.0, drop.method_23321(), 0.6);
		assertTrue(drop.method_6977());
	}

	@Test
	void sampleGivesDropsFullStacksAndPavesOnlyAir() {
		class_1661 inv = at(440);
		// "Player" is the test player's name, so the diamonds land in its slot 0.
		has("Given Player", "/jean sample give Player minecraft:diamond 5");
		assertEquals("diamondx5", item(inv.method_5438(0)));
		has("Item doesn't exist!", "/jean sample give Player minecraft:nope 5");
		at(460);
		TestGame.run("/jean sample many_item minecraft:apple 3");
		assertEquals(List.of("applex64", "applex64", "applex64"), drops());
		// All three stacks sit at x X + 3.5, three blocks out from the player.
		assertTrue(near(e -> true).stream().allMatch(e -> e.method_23317() == X + 3.5));
		removeSpawned();
		TestGame.run("/jean sample random 4");
		List<class_1799> drops = near(e -> true).stream().map(e -> ((class_1542) e).method_6983()).toList();
		assertEquals(4, drops.stream().map(class_1799::method_7909).distinct().count());
		assertTrue(drops.stream().allMatch(s -> s.method_7960() || s.method_7947() == s.method_7914()));
		at(480);
		set(X, 79, 484, class_2246.field_10034);
		// The player stands at y 80 above a chest at y 79. The platform at y 79 replaces air only,
		// so the chest survives; the two air probes lie outside its edge.
		TestGame.run("move 1050.5 80 480.5", "/jean sample platform");
		assertEquals("stone stone chest stone air air", blocks(79, X - 2, 481, X + 1, 484, X, 484, X, 483, X + 2, 483, X, 485));
	}

	@Test
	void summonSpawnsMobsAndTamedOnesBelongToThePlayer() {
		at(500);
		String out = t("/jean summon minecraft:zombie 2", "/jean summon random 2", "/jean summon_tamed minecraft:wolf", "/jean summon_tamed minecraft:zombie");
		assertTrue(out.contains("已召唤 2 个Zombie") && out.contains("随机召唤 2 个") && out.contains("已召唤 1 个Wolf") && out.contains("[error] Zombie 无法被驯服"), out);
		// The count of 5 mobs is 2 zombies, 2 random mobs and the wolf; the tamed zombie fails.
		// Exactly one tameable mob has the player as owner.
		assertEquals(5, near(e -> e instanceof class_1308).size());
		assertEquals(1, near(e -> e instanceof class_1321 t && t.method_6171(Game.player)).size());
	}

	@Test
	void damageTurnsMobsOnTargetsAndHealsOrClearsInRange() {
		at(540);
		List<class_1308> zombies = List.of(TestGame.spawn("minecraft:zombie", X, 543), TestGame.spawn("minecraft:zombie", X + 1, 543));
		class_1309 pig = TestGame.spawn("minecraft:pig", X, 546);
		// hurt makes a zombie strike the pig, which loses health and gains the class_1294 effect;
		// with no cow in range, the second command errors.
		has("Zombie hit Pig\n[error] 未能在范围内", "/jean damage hurt minecraft:pig 10", "/jean damage hurt minecraft:cow 10");
		assertTrue(pig.method_6032() < pig.method_6063() && pig.method_6059(class_1294.field_5912));
		has("2 个Zombie对一个Pig", "/jean damage hurt_one minecraft:zombie minecraft:pig");
		assertTrue(zombies.stream().allMatch(e -> e.method_5968() == pig));
		zombies.forEach(e -> e.method_5980(null));
		float health = pig.method_6032();
		has("2 只 Zombie 开始攻击周围的 Pig", "/jean damage hurt_type minecraft:zombie minecraft:pig");
		// hurt_type sets both zombies' target to the pig without dealing damage, so the pig's
		// health is unchanged. The targets were cleared just before so that this assignment is
		// observable.
		assertTrue(zombies.stream().allMatch(e -> e.method_5968() == pig) && pig.method_6032() == health);
		has("[error] 周围没有发现目标群体", "/jean damage hurt_type minecraft:zombie minecraft:cow");
		has("范围内 4 个实体", "/jean damage heal 5");
		assertTrue(pig.method_6032() == pig.method_6063() && !pig.method_6059(class_1294.field_5912));
		has("已清理 2 个", "spawn minecraft:zombie 1050 64 560", "/jean damage clear minecraft:zombie 5");
		// Only the two zombies within 5 blocks are cleared; the one spawned at z 560 remains.
		assertTrue(zombies.stream().allMatch(class_1297::method_31481));
		assertEquals(1, world().getEntities().stream().filter(e -> e.method_23321() == 560).count());
	}

	@Test
	void backReturnsToTheLastDeathAfterARestart() {
		at(600);
		// Kills the player at z 600, then restores health and the death flag so the same player
		// object stays usable across the restart.
		Game.player.method_5643(world().method_48963().method_48830(), 1000);
		Game.player.method_6033(20);
		Game.player.field_6272 = false;
		TestGame.restart();
		at(620);
		has("已传送至上次死亡地点", "/jean back");
		// After the restart, back returns the player to the death point's block centre, so that
		// point is kept through the restart.
		assertEquals("1050.5 600.5", Game.player.method_23317() + " " + Game.player.method_23321());
	}

	@Test
	void witsNamesTheStructureUnderThePlayer() {
		at(660);
		has("没有任何结构", "/wits");
		// The test world is expected to have a plains village under x 400, z 0, and nothing at the
		// test's own position.
		has("这里是: minecraft:village_plains", "move 400 64 0", "/wits");
	}
}
