/*
 * Checks the lines the Jade plug-in shows for the mod's maid, elf and gangster and for vanilla
 * villagers and iron golems. spawn moves the player to the test's own x at z 0 and spawns the
 * entity at z 90 on the same x. jade runs the launcher line for the entity's id and keeps only the
 * trimmed lines that are not blank, so each assertion compares content lines only.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.*;

import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import java.util.List;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Jade plug-in's tooltips, as the launcher's {@code jade <id>} shows them. */
class JadeTest {

	@AfterEach
	void cleanUp() {
		TestGame.removeSpawned();
	}

	private static <T extends class_1297> T spawn(String type, double x) {
		TestGame.run("move " + x + " 64 0");
		// Each test uses a different x from 4090 to 4099, so entities from different tests are
		// kept apart.
		return TestGame.spawn(type, x, 90);
	}

	private static List<String> jade(class_1297 entity) {
		return TestGame.run("jade " + entity.method_5628()).stream().map(String::trim).filter(l -> !l.isEmpty()).toList();
	}

	private static class_1799 stack(String id, int count) {
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(id)), count);
	}

	@Test
	void maidShowsLevelExpNeededAndBackpack() {
		Maid maid = spawn("jean:maid", 4090);
		maid.method_6170(Game.player);
		// 30 exp at level 0 with 70 still needed means the first level needs 100 in total.
		maid.addExp(maid, 30);
		maid.method_35199().method_5491(stack("apple", 5));
		maid.method_35199().method_5491(stack("bread", 2));
		assertEquals(List.of("Maid level:0", "升级需要经验: 70", "Maid inventory:", "[item minecraft:apple x5][item minecraft:bread x2]"), jade(maid));
	}

	@Test
	void maidBackpackRowsHoldTenIconsAndAnEmptyBackpackShowsNone() {
		Maid maid = spawn("jean:maid", 4092);
		assertFalse(String.join("\n", jade(maid)).contains("Maid inventory:"));
		// Twelve stacks with counts 1 to 12 go into slots 0 to 11.
		for (int i = 0; i < 12; i++) maid.method_35199().method_5447(i, stack("stick", i + 1));
		List<String> rows = jade(maid).stream().filter(l -> l.startsWith("[item")).toList();
		assertEquals(2, rows.size(), rows.toString());
		// Splitting a row on "][" gives one piece per icon, so 10 pieces mean a full row.
		assertEquals(10, rows.get(0).split("\\]\\[").length);
		// The second row holds the rest: the stacks with counts 11 and 12.
		assertEquals("[item minecraft:stick x11][item minecraft:stick x12]", rows.get(1));
	}

	@Test
	void onlyATamedElfShowsItsSitStatus() {
		EntityElf elf = spawn("jean:elf", 4094);
		// An untamed elf gets no lines at all.
		assertTrue(jade(elf).isEmpty());
		elf.method_6170(Game.player);
		elf.method_6179(true);
		assertTrue(jade(elf).contains("Sit status:true"));
	}

	@Test
	void gangsterShowsItsInventory() {
		Gangster gangster = spawn("jean:gangster", 4096);
		gangster.method_35199().method_5491(stack("iron_ingot", 3));
		assertEquals(List.of("暴徒背包:", "[item minecraft:iron_ingot x3]"), jade(gangster));
	}

	@Test
	void villagerShowsItsInventoryOnlyWhenItHoldsSomething() {
		class_1646 villager = spawn("minecraft:villager", 4098);
		assertTrue(jade(villager).isEmpty());
		villager.method_35199().method_5491(stack("bread", 3));
		villager.method_35199().method_5491(stack("carrot", 4));
		assertEquals(List.of("村民背包:", "[item minecraft:bread x3][item minecraft:carrot x4]"), jade(villager));
	}

	@Test
	void ironGolemShowsWhetherPlayerMadeAndItsIngots() {
		class_1439 golem = spawn("minecraft:iron_golem", 4099);
		// Even a golem that is not player made shows an ingot count, here 0.
		assertEquals(List.of("Remained ingot: 0"), jade(golem));
		((class_6067) golem).method_35199().method_5491(stack("iron_ingot", 6));
		golem.method_6499(true);
		// After method_6499(true) and six ingots, the "Player created:" line is listed before the
		// count.
		assertEquals(List.of("Player created:", "Remained ingot: 6"), jade(golem));
	}
}
