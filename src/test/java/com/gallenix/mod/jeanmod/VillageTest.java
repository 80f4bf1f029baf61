/*
 * Tests /findvillage and its book screen against the villages this world offers, at 400 64 0, then
 * -300 64 500, then 0 64 -800, in the order the command finds them. emptyBook removes every stored
 * VillageSearchData entry before each test, and goHome, which runs both before and after each
 * test, restores permission level 4 and puts the player at 0.5 64 0.5. Tests press book buttons
 * with "click n", read the screen with "screen", and check both the output text and the stored
 * entries.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenix.mod.jeanmod.network.packet.VillageRenamePacket;
import com.gallenix.mod.jeanmod.village.VillageEntry;
import com.gallenix.mod.jeanmod.village.VillageSearchData;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VillageTest {
	private static final String FIND = "/findvillage";
	private static final String GUI = "/findvillage gui";

	@BeforeEach
	void emptyBook() {
		TestGame.start();
		VillageSearchData data = VillageSearchData.get(Game.server);
		// Entries are removed one by one by id so that each test starts with an empty book.
		data.all().forEach(entry -> data.remove(entry.id()));
		goHome();
	}

	@AfterEach
	void goHome() {
		// bookButtonsNeedPermissionLevelTwo lowers the level, so it must be raised again here.
		Game.player.permissionLevel = 4;
		TestGame.run("close", "move 0.5 64 0.5");
	}

	private static List<VillageEntry> book() {
		return VillageSearchData.get(Game.server).all();
	}

	private static void assertAt(double x, double y, double z) {
		// Teleports land on the block center, so x and z carry .5 and the comparison is exact.
		assertEquals(List.of(x, y, z), List.of(Game.player.method_23317(), Game.player.method_23318(), Game.player.method_23321()));
	}

	private static void assertSays(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), "missing \"" + part + "\" in:\n" + out);
		}
	}

	@Test
	void findVillageRecordsAndVisitsEachUnrecordedVillageThenFindsNone() {
		// Each call teleports the player to the next village that has not been recorded and
		// records it.
		assertSays(TestGame.text(FIND), "Searching for a nearby village...", "(X:400 Y:64 Z:0) and teleported.");
		assertAt(400.5, 64, 0.5);
		assertSays(TestGame.text(FIND), "(X:-300 Y:64 Z:500) and teleported.");
		assertAt(-299.5, 64, 500.5);
		assertSays(TestGame.text(FIND), "(X:0 Y:64 Z:-800) and teleported.");
		assertEquals(List.of(new class_2338(400, 64, 0), new class_2338(-300, 64, 500), new class_2338(0, 64, -800)),
				book().stream().map(VillageEntry::position).toList());

		assertSays(TestGame.text(FIND), "No undiscovered village was found nearby.");
		// When no village is left, the player stays at the last village instead of moving.
		assertAt(0.5, 64, -799.5);
		assertEquals(3, book().size());
	}

	@Test
	void bookListsTheRecordedVillages() {
		assertSays(TestGame.text(GUI, "screen"), "[screen] opened VillageScreen: Villages", "No villages discovered yet");
		TestGame.run("close", FIND, FIND);
		List<VillageEntry> villages = book();
		String out = TestGame.text(GUI, "screen");
		// From the player at -299.5 64 500.5, the first village is about 699.5 across and 500.5
		// deep, and the square root of 739800.5 is about 860.1, shown as 860 m; the second village
		// is where the player stands, so its distance is 0 m.
		assertSays(out, "Village #" + villages.get(0).id(), "X:400 Y:64 Z:0", "Distance: 860 m",
				"Village #" + villages.get(1).id(), "X:-300 Y:64 Z:500", "Distance: 0 m", "1 / 1");
		assertEquals(2, out.lines().filter(line -> line.endsWith("\"Teleport\"")).count(), out);
	}

	@Test
	void renameInTheBookIsDoneAndCleanedByTheServer() {
		TestGame.run(FIND);
		int id = book().get(0).id();
		// The typed name ends in two spaces, and the server must trim them away.
		String out = TestGame.text(GUI, "click 1", "type Home  ", "enter", "screen");
		assertSays(out, "Village #" + id + " renamed to \"Home\".", "#" + id + " Home");
		assertEquals("Home", book().get(0).name());
		// Sending the packet directly skips the screen, so the server's own limit applies: 40
		// characters are cut to 32.
		ClientPlayNetworking.send(new VillageRenamePacket(id, "x".repeat(40)));
		assertEquals("x".repeat(32), book().get(0).name());
		// A name of blanks is stored as empty, which brings back the default name.
		ClientPlayNetworking.send(new VillageRenamePacket(id, "   "));
		assertEquals("", book().get(0).name());
		assertSays(String.join("\n", Game.player.messages), "Village #" + id + " restored to its default name.");
	}

	@Test
	void deleteInTheBookForgetsTheVillageSoItCanBeFoundAgain() {
		TestGame.run(FIND, FIND);
		VillageEntry second = book().get(1);
		// Index 5 lands on the delete action of the second entry, as the message asserts.
		String out = TestGame.text(GUI, "click 5", "screen");
		assertSays(out, "Deleted village Village #" + second.id() + ".");
		// Only the screen dump after the delete is checked, since the earlier output may still
		// show the deleted village.
		assertFalse(out.substring(out.indexOf("Screen VillageScreen")).contains("X:-300"), out);
		assertEquals(List.of(new class_2338(400, 64, 0)), book().stream().map(VillageEntry::position).toList());

		TestGame.run("close");
		// Once deleted, the village counts as unrecorded again and is found anew.
		assertSays(TestGame.text(FIND), "(X:-300 Y:64 Z:500) and teleported.");
	}

	@Test
	void teleportInTheBookMovesThePlayerAndClosesTheBook() {
		TestGame.run(FIND, FIND);
		assertSays(TestGame.text(GUI, "click 0"), "(X:400 Y:64 Z:0) and teleported.", "[screen] closed");
		assertAt(400.5, 64, 0.5);
	}

	@Test
	void recordsOutliveARestartAndNumberingGoesOn() {
		// The first entry is renamed to Home through the screen before the restart.
		TestGame.run(FIND, GUI, "click 1", "click 0", "type Home", "click 1", "close");
		int id = book().get(0).id();
		TestGame.restart();
		assertSays(TestGame.text(GUI, "screen"), "#" + id + " Home", "X:400 Y:64 Z:0");
		TestGame.run("close", "move 0.5 64 0.5", FIND);
		// After the restart the saved entries are loaded, and the next id continues after the old
		// one instead of starting again.
		assertEquals(List.of(id, id + 1), book().stream().map(VillageEntry::id).toList());
	}

	@Test
	void theModsHousesJoinEveryVillageHousePool() {
		var pools = Game.server.method_30611().method_30530(class_7924.field_41249);
		for (String type : new String[] {"plains", "desert", "savanna", "snowy", "taiga"}) {
			List<String> pieces = pools.method_10223(class_2960.method_60656("village/" + type + "/houses")).elements().stream().map(Object::toString).toList();
			// Each of the five house pools must list the mod's house exactly twice, and its
			// structure file must be on the classpath.
			assertEquals(2, Collections.frequency(pieces, "Single[jean:village/" + type + "_house]"), type + pieces);
			assertNotNull(getClass().getResource("/data/jean/structure/village/" + type + "_house.nbt"), type);
		}
	}

	@Test
	void bookButtonsNeedPermissionLevelTwo() {
		TestGame.run(FIND, "move 0.5 64 0.5", GUI);
		// The book was opened at level 4, and the level is then lowered to 1, so the buttons must
		// be refused on the server.
		Game.player.permissionLevel = 1;
		String out = TestGame.text("click 0", "click 1", "click 0", "type Mine", "click 1", "click 2", FIND);
		assertSays(out, "Village search failed, check the server log.");
		assertFalse(out.contains("renamed") || out.contains("Deleted") || out.contains("Searching"), out);
		assertAt(0.5, 64, 0.5);
		// The single entry keeps its empty name, so the rename attempt did nothing.
		assertEquals(List.of(""), book().stream().map(VillageEntry::name).toList());
	}

	@Test
	void staleOrUnreachableRecordsAreRefused() {
		VillageSearchData data = VillageSearchData.get(Game.server);
		// The entry points at a dimension key that no world has, so its distance cannot be
		// measured and a teleport to it must fail.
		VillageEntry gone = data.add(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("jean", "gone")), new class_2338(5, 64, 5));
		assertSays(TestGame.text(GUI, "screen", "click 0"), "Distance: other dimension",
				"The dimension of village Village #" + gone.id() + " is unavailable.");
		assertAt(0.5, 64, 0.5);

		// The entry is deleted while the book is still open, so every button that still refers to
		// it must report that it no longer exists.
		data.remove(gone.id());
		String out = TestGame.text("click 0", "click 1", "click 1", "click 2");
		assertEquals(3, out.lines().filter("That village record does not exist."::equals).count(), out);
	}

	@Test
	void noTeleportIntoAFloodedVillage() {
		class_3218 world = Game.server.method_30002();
		// The first village's 17 by 17 square at y 64 is filled with class_2246.field_10382,
		// leaving no spot the teleport will accept.
		setAround(world, class_2246.field_10382.method_9564());
		try {
			assertSays(TestGame.text(FIND), "No safe teleport spot near village Village #");
			assertAt(0.5, 64, 0.5);
			// The village is still recorded even though the teleport was refused.
			assertEquals(List.of(new class_2338(400, 64, 0)), book().stream().map(VillageEntry::position).toList());
		} finally {
			// The blocks are reset to class_2246.field_10124 so that later tests can teleport
			// there.
			setAround(world, class_2246.field_10124.method_9564());
		}
	}

	private static void setAround(class_3218 world, class_2680 state) {
		for (int dx = -8; dx <= 8; dx++) {
			for (int dz = -8; dz <= 8; dz++) {
				world.method_8501(new class_2338(400 + dx, 64, dz), state);
			}
		}
	}
}
