/*
 * Tests vanilla mobs as this mod changes them: iron golem inventory, healing and slam, villager
 * inventory and tempting, pets of one owner, and pig litters. Each test starts near x 4000, and
 * reset puts the player there with no screen open, not sneaking, looking ahead and with an empty
 * inventory. Entities come from TestGame.spawn or are passed to TestGame.track, and cleanUp
 * removes them all with TestGame.removeSpawned. Tests that change JeanConfig put the old value
 * back in a finally block so later tests see the defaults.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.*;

import com.gallenix.mod.jeanmod.config.JeanConfig;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.inventory.golem.ISwingAttack;
import com.gallenix.mod.jeanmod.villagerInventory.VillagerMenu;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Iron golem inventory and healing, villager inventory and tempting, friendly fire, pig litters. */
class GolemVillagerTest {
	private static final int HOTBAR_0_IN_GOLEM_MENU = 35; // 8 golem slots + 27 main slots

	@BeforeEach
	void reset() {
		TestGame.run("close", "sneak off", "look 0 0", "move 4000.5 64 0.5");
		Game.player.method_31548().method_5448();
	}

	@AfterEach
	void cleanUp() {
		TestGame.removeSpawned();
		Game.player.method_31548().method_5448();
		TestGame.run("close", "sneak off");
	}

	private static class_3218 world() {
		return Game.player.method_51469();
	}


	private static class_1277 inv(class_1297 e) {
		// Works only for entities that implement class_6067. Any other entity throws
		// ClassCastException here.
		return ((class_6067) e).method_35199();
	}

	private static void shiftClick(int slot) {
		// Button 0 with click type class_1713.field_7794 is how these tests shift-click a menu
		// slot without going through the screen.
		Game.player.field_7512.method_7593(slot, 0, class_1713.field_7794, Game.player);
	}

	/** Sneak + iron ingot on a golem opens its menu; shift-clicked ingots go in and mark it player-made. */
	private class_1439 golemWithIngots(double x, int ingots) {
		class_1439 golem = TestGame.spawn("minecraft:iron_golem", x, 0);
		// The player stands one block east of the golem and receives the ingots in hotbar slot 0.
		// That is why menu index HOTBAR_0_IN_GOLEM_MENU moves them.
		String out = TestGame.text("move " + (x + 1) + " 64 0", "give minecraft:iron_ingot " + ingots, "sneak on", "interact " + golem.method_5628());
		assertTrue(out.contains("[screen] opened GolemInventoryScreen"), out);
		shiftClick(HOTBAR_0_IN_GOLEM_MENU);
		TestGame.run("close", "sneak off");
		return golem;
	}

	@Test
	void golemMenuTakesIngotsAndTheGolemHealsFromThem() {
		class_1439 golem = golemWithIngots(4000, 8);
		assertEquals(8, inv(golem).method_18861(class_1802.field_8620));
		assertTrue(Game.player.method_6047().method_7960());
		assertTrue(golem.method_6496(), "a golem holding ingots counts as player-made");

		// 70 damage must leave the golem under 40 health. One tick then uses two ingots, from 8
		// down to 6, and adds 50 health.
		golem.method_5643(world().method_48963().method_48830(), 70);
		float hurt = golem.method_6032();
		assertTrue(hurt < 40, "below the heal threshold: " + hurt);
		TestGame.run("tick");
		assertEquals(hurt + 50, golem.method_6032(), 0.01, "25 per ingot, on start and on tick");
		assertEquals(6, inv(golem).method_18861(class_1802.field_8620));
		TestGame.run("tick 5");
		// Five more ticks reach full health after one more ingot. The remaining 5 show that no
		// ingot is spent once health is full.
		assertEquals(golem.method_6063(), golem.method_6032());
		assertEquals(5, inv(golem).method_18861(class_1802.field_8620), "healing stops at full health");
	}

	@Test
	void golemHealsOnlyBelowTheThresholdAndOnlyWithIngots() {
		class_1439 golem = golemWithIngots(4010, 4);
		// At 45 health nothing is healed and all 4 ingots remain. A golem with no ingots stays at
		// 20 and does not count as player-made.
		golem.method_6033(45);
		TestGame.run("tick 3");
		assertEquals(45, golem.method_6032(), "45 is above half health minus 10");
		assertEquals(4, inv(golem).method_18861(class_1802.field_8620));

		class_1439 bare = TestGame.spawn("minecraft:iron_golem", 4014, 0);
		bare.method_6033(20);
		TestGame.run("tick 3");
		assertEquals(20, bare.method_6032(), "no ingots, no healing");
		assertFalse(bare.method_6496());
	}

	@Test
	void golemMenuNeedsSneakAndIronAndTakesOnlyIron() {
		class_1439 golem = TestGame.spawn("minecraft:iron_golem", 4020, 0);
		String id = String.valueOf(golem.method_5628());
		TestGame.run("move 4021 64 0", "give minecraft:iron_ingot 3");
		// The menu needs both a sneak and an iron ingot in hand. Failing either one opens no golem
		// screen.
		assertFalse(TestGame.text("interact " + id).contains("GolemInventoryScreen"), "not sneaking");
		TestGame.run("give minecraft:gold_ingot 3", "sneak on");
		assertFalse(TestGame.text("interact " + id).contains("GolemInventoryScreen"), "not holding iron");

		TestGame.run("give minecraft:iron_ingot 3", "interact " + id);
		Game.player.method_31548().method_5447(1, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("gold_ingot")), 3));
		// Shift-clicking gold from hotbar slot 1 must leave all 3 with the player and the golem's
		// inventory empty.
		shiftClick(HOTBAR_0_IN_GOLEM_MENU + 1);
		assertEquals(3, Game.player.method_31548().method_5438(1).method_7947(), "gold stays with the player");
		assertTrue(inv(golem).method_5442());
	}

	@Test
	void golemInventoryIsSavedAndArmourRaisedOnLoad() {
		class_1439 golem = golemWithIngots(4030, 5);
		// Holding 5 ingots gives the golem attribute values of 12 for field_23724 and 1 for
		// field_23725.
		assertEquals(12, golem.method_45325(class_5134.field_23724));
		assertEquals(1, golem.method_45325(class_5134.field_23725));
		class_2487 nbt = golem.method_5647(new class_2487());

		// A fresh golem of the same type loads the NBT and must get back the 5 ingots and the
		// player-made flag.
		class_1439 loaded = (class_1439) golem.method_5864().method_5883(world());
		loaded.method_5651(nbt);
		assertEquals(5, inv(loaded).method_18861(class_1802.field_8620));
		assertTrue(loaded.method_6496());
	}

	@Test
	void golemSlamHitsItsTargetAndStartsTheAnimation() {
		class_1439 golem = TestGame.spawn("minecraft:iron_golem", 4040, 0);
		class_1642 zombie = TestGame.spawn("minecraft:zombie", 4042, 0);
		golem.method_5980(zombie);
		TestGame.run("tick 6");
		assertTrue(zombie.method_6032() < zombie.method_6063(), "slam damage");
		assertTrue(((ISwingAttack) golem).isSwingAttack());
		// After 6 ticks against a zombie 2 blocks away, the zombie must be hurt and the slam
		// animation state must be running.
		assertTrue(((ISwingAttack) golem).slamAnimationState().method_41327(), "status 64 starts the slam animation");
	}

	@Test
	void sneakRightClickOpensTheVillagerMenuWhichTakesVillagerItems() {
		class_1646 villager = TestGame.spawn("minecraft:villager", 4050, 2);
		TestGame.run("move 4050 64 0", "give minecraft:bread 3", "sneak on");
		assertTrue(TestGame.text("interact " + villager.method_5628()).contains("[screen] opened VillagerScreen"));
		// The villager menu uses the same layout as the golem menu, so 8 + 27 is hotbar slot 0
		// holding the bread. The iron put in hotbar slot 1 must stay out.
		shiftClick(8 + 27);
		Game.player.method_31548().method_5447(1, new class_1799(class_1802.field_8620, 2));
		shiftClick(8 + 27 + 1);
		assertEquals(3, inv(villager).method_18861(class_1802.field_8229));
		assertEquals(0, inv(villager).method_18861(class_1802.field_8620), "iron is not a villager item");
		assertTrue(TestGame.text("screen").contains("Food: 12"));
	}

	@Test
	void withoutAllowBothOnlyTheVillagerKeyOpensTheMenu() {
		class_1646 villager = TestGame.spawn("minecraft:villager", 4054, 2);
		// With allowBoth off, a sneak-interact opens nothing. The key opens the menu only while
		// the player looks toward the villager, and the menu must belong to that villager.
		JeanConfig.get().setAllowBoth(false);
		try {
			TestGame.run("move 4054 64 0", "sneak on");
			assertFalse(TestGame.text("interact " + villager.method_5628()).contains("VillagerScreen"));
			TestGame.run("close", "sneak off");
			assertFalse(TestGame.text("look 180 0", "key villager_inventory.interaction").contains("VillagerScreen"), "looking away");
			assertTrue(TestGame.text("look 0 0", "key villager_inventory.interaction").contains("[screen] opened VillagerScreen"));
			assertSame(villager, ((VillagerMenu) Game.player.field_7512).villager());
		} finally {
			JeanConfig.get().setAllowBoth(true);
		}
	}

	@Test
	void villagersFollowAPlayerHoldingEmeralds() {
		class_1646 villager = TestGame.spawn("minecraft:villager", 4060, 6);
		TestGame.run("move 4060 64 0", "give minecraft:stick", "tick 5");
		// Holding a stick leaves the villager's field_28325 memory empty. With an emerald, the
		// player must fill that memory and the villager must walk from z 6 to below z 5 within 40
		// ticks.
		assertTrue(villager.method_18868().method_18904(class_4140.field_28325).isEmpty());
		TestGame.run("give minecraft:emerald", "tick 40");
		assertSame(Game.player, villager.method_18868().method_18904(class_4140.field_28325).orElse(null));
		assertTrue(villager.method_23321() < 5, "walked toward the player: " + villager.method_23321());
	}

	@Test
	void petsOfOneOwnerDoNotHurtEachOther() {
		Maid a = TestGame.spawn("jean:maid", 4070, 0);
		Maid b = TestGame.spawn("jean:maid", 4071, 0);
		a.method_6170(Game.player);
		b.method_6170(Game.player);
		// The damage command has one maid hurt another. With both owned by the player, neither
		// loses health.
		TestGame.run("move 4070 64 2", "/jean damage hurt_one jean:maid jean:maid");
		assertEquals(a.method_6063(), a.method_6032());
		assertEquals(b.method_6063(), b.method_6032());

		b.method_31472();
		Maid wild = TestGame.spawn("jean:maid", 4071, 0);
		float wildHealth = wild.method_6032();
		TestGame.run("/jean damage hurt_one jean:maid jean:maid");
		// Replacing one maid with an untamed one makes the same command hurt both.
		assertTrue(a.method_6032() < a.method_6063() && wild.method_6032() < wildHealth, "one side untamed: both are hit");
	}

	@Test
	void pigsFedCarrotsHaveLittersByTheConfiguredChances() {
		String chances = JeanConfig.get().getDefaultLitterChances();
		try {
			// Each entry pairs a chance with a litter size. "100:4" always gives 4, and "0:4"
			// leaves only the bred piglet.
			JeanConfig.get().setDefaultLitterChances("100:4");
			assertEquals(4, litter(4080), "a litter of 4: one bred and 3 more");
			JeanConfig.get().setDefaultLitterChances("0:4");
			assertEquals(1, litter(4090), "chances under 100 may give only the bred piglet");
			JeanConfig.get().setDefaultLitterChances("50:2,50:4");
			class_1452 pig = TestGame.spawn("minecraft:pig", 4100, 2);
			Set<Integer> sizes = new HashSet<>();
			for (int i = 0; i < 40; i++) {
				// Calls method_24650 directly 40 times. Across those draws, with "50:2,50:4", the
				// litter sizes seen must be exactly 2 and 4.
				sizes.add(born(() -> pig.method_24650(world(), pig)).size());
			}
			assertEquals(Set.of(2, 4), sizes, "the size is drawn once a breeding");
		} finally {
			JeanConfig.get().setDefaultLitterChances(chances);
		}
	}

	private int litter(double x) {
		class_1452 mother = TestGame.spawn("minecraft:pig", x, 2);
		class_1452 father = TestGame.spawn("minecraft:pig", x + 1, 2);
		// Feeds a carrot to each parent and waits 61 ticks. Every new entity must be a class_1452
		// for which method_6109 is true.
		List<class_1297> born = born(() -> TestGame.run("move " + x + " 64 0", "give minecraft:carrot 2", "interact " + mother.method_5628(), "interact " + father.method_5628(), "tick 61"));
		assertTrue(born.stream().allMatch(e -> e instanceof class_1452 pig && pig.method_6109()), born.toString());
		return born.size();
	}

	/** The entities that appear while breeding runs, tracked for removal. */
	private static List<class_1297> born(Runnable breeding) {
		// Snapshots the entities first, so anything new after the run counts as born. Tracking
		// them lets cleanUp remove them, since they were not made by TestGame.spawn.
		List<class_1297> before = List.copyOf(world().getEntities());
		breeding.run();
		List<class_1297> born = world().getEntities().stream().filter(e -> !before.contains(e)).toList();
		born.forEach(TestGame::track);
		return born;
	}
}
