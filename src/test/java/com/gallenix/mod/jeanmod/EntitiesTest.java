/*
 * Checks the mod's creatures in a scripted game. Each test drives the player with TestGame.run
 * text commands such as move, give, interact, sneak and tick, and then reads entity state
 * directly. Every test places its entities in a strip of x values around 3000, so near() can find
 * whatever a test made and cleanUp can remove it. spawn() and egg() take the newest entity in the
 * world list as the one a command just created. tamed() and standingMaid() build owned pets on top
 * of egg(). cleanUp runs after each test and resets entities, inventory, health and position, so
 * tests need not run in any order.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.datagen.InitDamage;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.elf.projectile.EntityDanmaku;
import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	private static class_3218 world() {
		return Game.player.method_51469();
	}

	/**
	 * Keeps non-player entities whose x lies strictly between 2990 and 3120. Every test works
	 * between x 3000 and 3090, so this also picks up dropped items and danmaku bullets the tests
	 * cause.
	 */
	private static List<class_1297> near() {
		return world().getEntities().stream().filter(e -> e != Game.player && e.method_23317() > 2990 && e.method_23317() < 3120).toList();
	}

	private static <T extends class_1297> List<T> near(Class<T> type) {
		return near().stream().filter(type::isInstance).map(type::cast).toList();
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_1297> T spawn(String line) {
		// Assumes the command appends exactly one entity to the end of getEntities(). If it spawns
		// nothing, the previous last entity comes back, and the unchecked cast only fails where
		// the caller uses it as T.
		TestGame.run(line);
		List<class_1297> all = world().getEntities();
		return (T) all.get(all.size() - 1);
	}

	private static <T extends class_1297> T egg(String path, int x, int z) {
		// The egg is used on the block at y 63, one below the player's standing height of 64.
		// eachSpawnEggSpawnsItsEntity shows the entity is centred on that block, so x 3010 gives
		// 3010.5.
		TestGame.run("give jean:" + path + "_spawn_egg");
		return spawn("useon " + x + " 63 " + z);
	}

	/** Spawns a pet 2 blocks from the player at (3000, z) and feeds it apples until tamed. */
	private static <T extends class_1321> T tamed(String path, int z) {
		TestGame.run("move 3000 64 " + z);
		T pet = egg(path, 3002, z);
		TestGame.run("give minecraft:apple 64");
		// At most 60 interactions, stopping as soon as method_6181 reports true. The 64 apples
		// given above are enough for every attempt, so none run dry.
		for (int i = 0; i < 60 && !pet.method_6181(); i++) {
			TestGame.run("interact " + pet.method_5628());
		}
		return pet;
	}

	private static Maid standingMaid(int z) {
		Maid maid = tamed("maid", z);
		// A sneaking interact with a stick toggles method_6172. The maid test shows that one
		// toggle clears it on a freshly tamed maid, so the maid returned here is not sitting and
		// can move.
		TestGame.run("give minecraft:stick", "sneak on", "interact " + maid.method_5628(), "sneak off");
		return maid;
	}

	private static class_1799 stack(class_1792 item, int count) {
		return new class_1799(item, count);
	}

	private static Optional<class_1309> target(class_1309 mob) {
		// Reads the brain memory stored under class_4140.field_22355. The combat and anger tests
		// compare it with the opponent they expect.
		return mob.method_18868().method_18904(class_4140.field_22355);
	}

	@AfterEach
	void cleanUp() {
		// Removes only entities inside near()'s window, so the player and anything outside x 2990
		// to 3120 survive between tests.
		near().forEach(class_1297::method_31472);
		Game.player.method_31548().method_5448();
		Game.player.method_6033(Game.player.method_6063());
		// Closing any screen and ending the sneak before the move means the next test starts from
		// a player at the origin with no menu open.
		TestGame.run("close", "sneak off", "move 0.5 64 0.5");
	}

	@Test
	void eachSpawnEggSpawnsItsEntity() {
		String[] paths = {"maid", "elf", "human", "gangster", "giant_miner"};
		for (int i = 0; i < paths.length; i++) {
			// The entities are spaced 10 blocks apart along z 40, so they spawn at distinct
			// points. The x check expects 3010.5 + 10 * i, for example 3040.5 for the fourth path,
			// "gangster".
			class_1297 entity = egg(paths[i], 3010 + 10 * i, 40);
			assertEquals("jean:" + paths[i], class_1299.method_5890(entity.method_5864()).toString());
			assertEquals(3010.5 + 10 * i, entity.method_23317());
		}
	}

	@Test
	void naturalSpawnsFollowEachEntitysRules() {
		List<class_1299<?>> spawned = BiomeModifications.SPAWNS.stream().<class_1299<?>>map(BiomeModifications.Spawn::entityType).toList();
		// Every mod entity type must have at least one entry in BiomeModifications.SPAWNS. The
		// checks below then probe the placement rule of two of them on real terrain.
		assertTrue(spawned.containsAll(List.of(ModEntities.MAID_ENTITY_TYPE, ModEntities.ENTITY_ELF, ModEntities.HUMAN, ModEntities.GIANT_MINER, ModEntities.GANGSTER)));
		class_2338 ground = new class_2338(3050, 64, 60);
		class_5819 random = world().method_8409();
		assertTrue(class_1317.method_20638(ModEntities.HUMAN, world(), class_3730.field_16459, ground, random));
		// The same position raised by 3 blocks must fail for HUMAN, while the ground position
		// passes.
		assertFalse(class_1317.method_20638(ModEntities.HUMAN, world(), class_3730.field_16459, ground.method_10086(3), random));
		assertTrue(class_1317.method_20638(ModEntities.GIANT_MINER, world(), class_3730.field_16459, ground, random));
		// A block 11 above the ground makes GIANT_MINER placement fail. The second method_8652
		// call puts field_10124 back at that position, so later tests see the same terrain.
		world().method_8652(ground.method_10086(11), class_2246.field_10340.method_9564(), 3);
		assertFalse(class_1317.method_20638(ModEntities.GIANT_MINER, world(), class_3730.field_16459, ground, random));
		world().method_8652(ground.method_10086(11), class_2246.field_10124.method_9564(), 3);
	}

	@Test
	void maidIsTamedWithItsFoodAndSitsOrStandsOnSneakClick() {
		TestGame.run("move 3000 64 0");
		// This maid spawns 6 blocks from the player. An interact while holding a stick must leave
		// it untamed, so only its food tames it.
		Maid stranger = egg("maid", 3006, 0);
		TestGame.run("give minecraft:stick", "interact " + stranger.method_5628());
		assertFalse(stranger.method_6181());
		Maid maid = tamed("maid", 0);
		assertTrue(maid.method_6171(Game.player));
		assertEquals(80, maid.method_6063());
		assertTrue(maid.method_6172());
		TestGame.run("give minecraft:stick", "sneak on", "interact " + maid.method_5628());
		assertFalse(maid.method_6172());
		TestGame.run("interact " + maid.method_5628());
		assertTrue(maid.method_6172());
	}

	@Test
	void ownerFeedingHealsTheMaid() {
		Maid maid = tamed("maid", 0);
		maid.method_6033(50);
		TestGame.run("give minecraft:apple 5", "interact " + maid.method_5628());
		// One apple takes health from 50 to 54, and only one of the five apples is used, which
		// leaves 4 in the hand.
		assertEquals(54, maid.method_6032());
		assertEquals(4, Game.player.method_6047().method_7947());
	}

	@Test
	void ownerOpensTheMaidMenuAndShiftClicksMoveItems() {
		Maid maid = tamed("maid", 0);
		assertTrue(TestGame.text("give minecraft:air", "interact " + maid.method_5628()).contains("[screen] opened MaidInventoryScreen"));
		class_1703 menu = Game.player.field_7512;
		// The maid menu has 114 slots. Indices 2 and 5 carry the helmet and boots placeholder
		// sprites.
		assertEquals(114, menu.field_7761.size());
		assertEquals("item/empty_armor_slot_helmet", menu.field_7761.get(2).method_7679().getSecond().method_12832());
		assertEquals("item/empty_armor_slot_boots", menu.field_7761.get(5).method_7679().getSecond().method_12832());
		class_1661 inventory = Game.player.method_31548();
		inventory.method_5447(9, stack(class_1802.field_8687, 5));
		// Shift-clicking menu slot 78 must move all five field_8687 items from player inventory
		// slot 9 into the maid's backpack.
		menu.method_7601(Game.player, 78);
		assertEquals(5, maid.method_35199().method_18861(class_1802.field_8687));
		for (int i = 0; i < 36; i++) {
			// Fills all 36 player slots except index 8 with full stacks. The five items
			// shift-clicked back from menu slot 6 then have only that one empty place to go.
			inventory.method_5447(i, i == 8 ? class_1799.field_8037 : stack(class_1802.field_8600, 64));
		}
		menu.method_7601(Game.player, 6);
		assertEquals(5, inventory.method_5438(8).method_7947());
		assertEquals(0, maid.method_35199().method_18861(class_1802.field_8687));
	}

	@Test
	void shiftClickingAHotbarStackTheFullMaidCannotTakeMovesItToTheMainInventory() {
		Maid maid = tamed("maid", 0);
		for (int i = 0; i < 72; i++) {
			// Fills all 72 backpack slots so the maid cannot accept anything. The click below is a
			// real screen click with shift held, at screen point 181, 232.
			maid.method_35199().method_5447(i, stack(class_1802.field_8600, 64));
		}
		TestGame.run("give minecraft:air", "interact " + maid.method_5628());
		class_1661 inventory = Game.player.method_31548();
		inventory.method_5447(0, stack(class_1802.field_8687, 10));
		TestGame.run("hold shift", "click 181 232", "release shift");
		assertEquals(10, inventory.method_18861(class_1802.field_8687));
		// The ten items from hotbar slot 0 must all end up together in player slot 9 rather than
		// stay in the hotbar.
		assertEquals(10, inventory.method_5438(9).method_7947());
	}

	@Test
	void simulatedPickupTellsWhetherTheMaidCanTakeTheItemAndTakesNothing() {
		TestGame.run("move 3000 64 0");
		Maid maid = egg("maid", 3002, 0);
		class_1542 item = new class_1542(world(), 3002.5, 64, 0.5, stack(class_1802.field_8687, 4));
		// With the second argument true, pickupItem must report true while neither the backpack
		// nor the item stack changes.
		assertTrue(maid.pickupItem(item, true));
		assertEquals(0, maid.method_35199().method_18861(class_1802.field_8687));
		assertEquals(4, item.method_6983().method_7947());
	}

	@Test
	void standingMaidWalksToADroppedItemAndPicksItUpButASittingOneDoesNot() {
		Maid maid = tamed("maid", 0);
		TestGame.run("/jean item drop minecraft:emerald 3", "tick 100");
		// The maid is still sitting after tamed(), so after 100 ticks it must still be at its
		// spawn x and the emerald entity must still be there.
		assertEquals(3002.5, maid.method_23317());
		assertEquals(1, near(class_1542.class).size());
		TestGame.run("give minecraft:stick", "sneak on", "interact " + maid.method_5628(), "sneak off", "tick 100");
		// Once a sneak-interact makes it stand, 100 more ticks let it walk to the drop and take
		// all 3 items.
		assertEquals(3, maid.method_35199().method_18861(class_1802.field_8687));
		assertTrue(near(class_1542.class).isEmpty());
	}

	@Test
	void maidFollowsItsOwnerAndCatchesUpWhenFar() {
		Maid maid = standingMaid(0);
		// The player moves 14 blocks away. The loop records the smallest distance over 60 ticks,
		// and it must fall below 2.5.
		TestGame.run("move 3014 64 0");
		double closest = 99;
		for (int i = 0; i < 60; i++) {
			TestGame.run("tick");
			closest = Math.min(closest, maid.method_5739(Game.player));
		}
		assertTrue(closest < 2.5);
		// A further jump of 46 blocks must close to under 5 blocks within 3 ticks, so the maid
		// catches up rather than only walking.
		TestGame.run("move 3060 64 0", "tick 3");
		assertTrue(maid.method_5739(Game.player) < 5);
	}

	@Test
	void maidKillsAMonsterAndLevelsUpFromTheExp() {
		Maid maid = standingMaid(0);
		// With exp set to 99, the kill must reach level 1 and reset exp to 0. Max health must rise
		// from 80 to 110 and the field_23721 attribute must read 5.
		maid.setExp(99);
		class_1309 zombie = spawn("spawn minecraft:zombie 3006 64 0");
		for (int i = 0; i < 400 && zombie.method_5805(); i++) {
			TestGame.run("tick");
		}
		assertFalse(zombie.method_5805());
		assertEquals(1, maid.getLevel(maid));
		assertEquals(0, maid.getExp(maid));
		assertEquals(110, maid.method_6063());
		assertEquals(5, maid.method_45326(class_5134.field_23721));
	}

	@Test
	void maidAndElfHealTwiceAsFastWhileTheirBrainHoldsALivingTarget() {
		// Over the 40 measured ticks the maid gains 2 health and the elf gains 4.
		assertEquals(2, combatRegen(standingMaid(400), 400));
		EntityElf elf = tamed("elf", 440);
		TestGame.run("give minecraft:stick", "sneak on", "interact " + elf.method_5628(), "sneak off");
		assertEquals(4, combatRegen(elf, 440));
	}

	/** Health a hurt pet regains over 40 ticks while it fights a zombie that is kept alive. */
	private static float combatRegen(class_1321 pet, int z) {
		// The zombie spawns 6 blocks from a pet set to 10 health. The first 20 ticks let the pet
		// take the zombie as its target, which is checked at tick 20.
		class_1309 zombie = spawn("spawn minecraft:zombie 3006 64 " + z);
		pet.method_6033(10);
		float before = 0;
		for (int i = 0; i < 60; i++) {
			if (i == 20) {
				assertEquals(Optional.of(zombie), target(pet));
				before = pet.method_6032();
			}
			// Healing the zombie to full before every tick keeps it alive, so the target stays
			// living for the whole run.
			zombie.method_6033(zombie.method_6063());
			TestGame.run("tick");
		}
		// The result covers only ticks 20 to 59, which is 40 ticks after the baseline was taken.
		return pet.method_6032() - before;
	}

	@Test
	void hurtMaidEatsFoodFromItsBackpack() {
		Maid maid = tamed("maid", 0);
		// Three field_8279 go into backpack slot 0 and health is set to 50. Within 60 ticks health
		// must reach at least 54.3 and exp must become 1, with the food now held in the main hand.
		maid.method_35199().method_5447(0, stack(class_1802.field_8279, 3));
		maid.method_6033(50);
		TestGame.run("give minecraft:stick", "tick 60");
		assertTrue(maid.method_6032() >= 54.3f);
		assertEquals(1, maid.getExp(maid));
		assertTrue(maid.method_6047().method_31574(class_1802.field_8279));
	}

	@Test
	void maidBegsWhileTheOwnerHoldsItsFood() {
		Maid maid = tamed("maid", 0);
		TestGame.run("tick 100");
		assertTrue(maid.isBegging());
		// Begging is exposed both through isBegging() and as true in the field_28327 brain memory.
		assertEquals(Optional.of(true), maid.method_18868().method_18904(class_4140.field_28327));
		// Swapping the held item to a stick stops the begging, and switching back to an apple
		// starts it again.
		TestGame.run("give minecraft:stick", "tick 20");
		assertFalse(maid.isBegging());
		TestGame.run("give minecraft:apple", "tick 20");
		assertTrue(maid.isBegging());
	}

	@Test
	void maidAngerIsSharedByUntamedMaidsButNeverTurnsOnTheOwner() {
		// Works at z 120, away from the tamed maids at z 0. Hitting one untamed maid must set the
		// player as the target of both it and its neighbour.
		TestGame.run("move 3000 64 120");
		Maid hit = egg("maid", 3002, 120);
		Maid other = egg("maid", 3004, 120);
		TestGame.run("tick 25", "attack " + hit.method_5628());
		assertEquals(Optional.of(Game.player), target(hit));
		assertEquals(Optional.of(Game.player), target(other));
		Maid own = standingMaid(0);
		TestGame.run("tick 25", "attack " + own.method_5628());
		// Hitting the player's own standing maid must leave its target memory empty.
		assertEquals(Optional.empty(), target(own));
	}

	@Test
	void deadMaidLeavesItsItemsInACompressedBarrel() {
		Maid maid = tamed("maid", 0);
		// Seven items go into slot 5. The damage of 1000 kills the maid, and the barrel must
		// appear at its block position holding all 7.
		maid.method_35199().method_5447(5, stack(class_1802.field_8687, 7));
		class_2338 pos = maid.method_24515();
		maid.method_5643(world().method_48963().method_48830(), 1000);
		assertEquals(ModBlocks.COMPRESSED_BARRELS, world().method_8320(pos).method_26204());
		assertEquals(7, ((class_1263) world().method_8321(pos)).method_18861(class_1802.field_8687));
		// The barrel is replaced with field_10124 so it does not stay in the world for later
		// tests.
		world().method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Test
	void maidSavesOwnerLevelAndBackpackInItsNbt() {
		Maid maid = tamed("maid", 0);
		maid.setLevel(maid, 2);
		maid.setExp(7);
		maid.method_35199().method_5447(3, stack(class_1802.field_8687, 4));
		class_2487 nbt = new class_2487();
		// Round-trip through NBT with method_5662 and method_5892. Owner, level 2, exp 7 and the 4
		// items in slot 3 must all survive.
		maid.method_5662(nbt);
		Maid loaded = (Maid) class_1299.method_5892(nbt, world()).orElseThrow();
		assertTrue(loaded.method_6171(Game.player));
		assertEquals(2, loaded.getLevel(loaded));
		assertEquals(7, loaded.getExp(loaded));
		assertEquals(4, loaded.method_35199().method_18861(class_1802.field_8687));
	}

	@Test
	void creepersFleeFromMaids() {
		Maid maid = tamed("maid", 0);
		class_1297 creeper = spawn("spawn minecraft:creeper 3004 64 0");
		TestGame.run("tick 40");
		// A creeper spawned 4 blocks from the maid must be more than 8 blocks away after 40 ticks.
		assertTrue(creeper.method_5739(maid) > 8);
	}

	@Test
	void elfSpawnsWithARandomFairyTypeAndTheNearestPlayerIsTold() {
		TestGame.run("move 3000 64 160");
		// Counts messages from this point only, so messages left by earlier tests are not counted.
		int told = Game.player.messages.size();
		Set<Integer> types = new HashSet<>();
		for (int i = 0; i < 6; i++) {
			EntityElf elf = egg("elf", 3002 + 3 * i, 160);
			types.add(elf.getFairyTypeOrdinal());
			// The fairy type ordinal must match the "FairyType" key written by method_5647.
			assertEquals(elf.getFairyTypeOrdinal(), elf.method_5647(new class_2487()).method_10550("FairyType"));
		}
		assertTrue(types.size() > 1);
		// This seventh elf spawns 90 blocks away. The count of exactly 6 messages shows that only
		// the six nearby spawns told the player.
		egg("elf", 3090, 160);
		assertEquals(6, Game.player.messages.subList(told, Game.player.messages.size()).stream().filter("Maid Elf appeared!"::equals).count());
	}

	@Test
	void elfIsTamedFedAndSitsOnClick() {
		EntityElf elf = tamed("elf", 200);
		// Elves get max health 60. Feeding an apple at 30 health gives 34.
		assertEquals(60, elf.method_6063());
		assertTrue(elf.method_6172());
		TestGame.run("give minecraft:stick", "interact " + elf.method_5628());
		assertFalse(elf.method_6172());
		elf.method_6033(30);
		TestGame.run("give minecraft:apple", "interact " + elf.method_5628());
		assertEquals(34, elf.method_6032());
	}

	@Test
	void tamedElfHitByAMobStandsUpAndIsKnockedUpButNotByAPlayer() {
		EntityElf elf = tamed("elf", 200);
		// Clears the world's event log so that only the hurt sound from this test can match below.
		world().getData().events.clear();
		TestGame.run("attack " + elf.method_5628());
		assertTrue(elf.method_6172());
		// A player hit keeps the elf sitting and gives it no vertical velocity.
		assertEquals(0, elf.method_18798().field_1351);
		class_1309 zombie = spawn("spawn minecraft:zombie 3010 64 200");
		TestGame.run("tick 20");
		elf.method_5643(world().method_48963().method_48812(zombie), 2);
		assertFalse(elf.method_6172());
		// A hit from a source made with the zombie stands the elf up and sets vertical velocity to
		// 3.
		assertEquals(3, elf.method_18798().field_1351);
		assertTrue(world().getData().events.stream().anyMatch(e -> e.startsWith("sound jean:entity.fairy.hurt")));
	}

	@Test
	void elfShootsDanmakuFansThatGrowWithTheCrowd() {
		TestGame.run("move 3000 64 240");
		EntityElf elf = egg("elf", 3002, 240);
		class_1309 zombie = spawn("spawn minecraft:zombie 3008 64 240");
		// With one zombie in range a volley has 1 bullet. The loop below waits up to 100 ticks for
		// the first hit, whose source must be danmaku damage caused by the elf.
		assertEquals(1, nextVolley());
		for (int i = 0; i < 100 && zombie.method_6081() == null; i++) {
			TestGame.run("tick");
		}
		assertTrue(zombie.method_6081().method_49708(InitDamage.DANMAKU));
		assertEquals(elf, zombie.method_6081().method_5529());
		for (int i = 0; i < 3; i++) {
			// "24" + i builds z values 240, 241 and 242, which adds three zombies beside the
			// first. Four targets then give a volley of 5 bullets.
			TestGame.run("spawn minecraft:zombie 3010 64 24" + i);
		}
		assertEquals(5, nextVolley());
	}

	/** Waits for the air to clear, then counts the bullets of the next volley (one volley per tick). */
	private static int nextVolley() {
		// Waits up to 100 ticks for earlier bullets to leave the window. It then waits up to 100
		// ticks for new ones and counts them on the first tick any appear.
		for (int i = 0; i < 100 && !near(EntityDanmaku.class).isEmpty(); i++) {
			TestGame.run("tick");
		}
		for (int i = 0; i < 100 && near(EntityDanmaku.class).isEmpty(); i++) {
			TestGame.run("tick");
		}
		return near(EntityDanmaku.class).size();
	}

	@Test
	void gangsterPicksUpItemsIntoItsInventory() {
		Gangster gangster = egg("gangster", 3050, 280);
		// The emerald stack lands 2 blocks from the gangster. After 60 ticks all 9 must be in its
		// inventory.
		world().method_8649(new class_1542(world(), 3052.5, 64, 280.5, stack(class_1802.field_8687, 9)));
		TestGame.run("tick 60");
		assertEquals(9, gangster.method_35199().method_18861(class_1802.field_8687));
	}

	@Test
	void humanAndGiantStrikeBackAtWhoeverHurtsThem() {
		TestGame.run("move 3050 64 320");
		class_1309 human = egg("human", 3052, 320);
		// One tick after the player hits the human, the human's target memory must hold the
		// player.
		TestGame.run("attack " + human.method_5628(), "tick");
		assertEquals(Optional.of(Game.player), target(human));
		class_1309 zombie = spawn("spawn minecraft:zombie 3084 64 360");
		class_1309 giant = egg("giant_miner", 3080, 360);
		// The giant is hurt by a source made with the zombie. Within 40 ticks the zombie's last
		// damage source must name the giant as attacker.
		giant.method_5643(world().method_48963().method_48812(zombie), 1);
		TestGame.run("tick 40");
		assertEquals(giant, zombie.method_6081().method_5529());
	}
}
