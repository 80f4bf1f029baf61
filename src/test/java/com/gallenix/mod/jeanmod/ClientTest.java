/*
 * Drives the running client through TestGame command strings and checks the text those commands
 * print, the values held by JeanMod.getConfig() and the jean.json written to disk. restoreDefaults
 * runs both before and after every test: it closes any screen, releases every key the tests hold,
 * moves the player back to x 6000 and deletes both config files before reloading, so each test
 * starts from what JeanConfig.load() gives with no file present. Tests then change settings either
 * through the config object or by clicking widgets by index, and read the result from "screen"
 * dumps, tooltip lines or savedConfig().
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenix.mod.jeanmod.bind.TextInputScreen;
import com.gallenix.mod.jeanmod.config.JeanConfig;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.gui.JeanConfigScreen;
import com.gallenix.mod.jeanmod.gui.PositionPreset;
import com.gallenix.mod.jeanmod.gui.TextAlignment;
import com.gallenix.mod.jeanmod.inventory.maid.MaidInventoryScreen;
import com.gallenix.mod.jeanmod.resource.screen.SoundPackSelectScreen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_4208;
import net.minecraft.class_7924;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
	@BeforeEach
	@AfterEach
	void restoreDefaults() throws Exception {
		// The release list covers every key a test here holds (b, v, alt, shift), so a test that
		// stops halfway through a hold cannot leave it pressed for the next test.
		TestGame.run("close", "sneak off", "release b", "release v", "release alt", "release shift", "move 6000 64 0");
		// The sibling jean.toml is deleted as well because load() migrates a TOML file when one is
		// present, which would bring its values back on the next reload.
		Files.deleteIfExists(JeanConfig.configPath());
		Files.deleteIfExists(JeanConfig.configPath().resolveSibling("jean.toml"));
		JeanConfig.load();
	}

	/**
	 * Reads the file on disk rather than the in-memory config, so assertions made through it prove
	 * that a change was actually written.
	 */
	private static JsonObject savedConfig() throws Exception {
		return JsonParser.parseString(Files.readString(JeanConfig.configPath())).getAsJsonObject();
	}

	@Test
	void biomeNameFadesInHoldsAndFadesOutWhenEnteringABiome() {
		// The first step records the starting biome. The move into Desert draws nothing on that
		// frame; 3 ticks later the name is at 3,3 with partial alpha, at 17 ticks fully opaque,
		// still shown at 57 ticks and gone by 77.
		TestGame.run("move 6000 64 0", "screen");
		assertFalse(TestGame.text("move 10005 64 0", "screen").contains("Desert"));
		assertTrue(TestGame.text("tick 3", "screen").contains("3,3 #2dffffff Desert"));
		assertTrue(TestGame.text("tick 14", "screen").contains("3,3 #ffffffff Desert"));
		assertTrue(TestGame.text("tick 40", "screen").contains("Desert"));
		assertFalse(TestGame.text("tick 20", "screen").contains("Desert"));
	}

	@Test
	void biomeNameFollowsPresetAlignmentScaleAndColour() {
		JeanConfig config = JeanMod.getConfig();
		config.setBiomeInfoFadeIn(false);
		config.setPositionPreset(PositionPreset.TOP_RIGHT);
		// The biome is shown first at x 6000 so that the later move counts as entering a new
		// biome; with fade-in off, the full-alpha colour is expected on the first frame.
		TestGame.run("move 6000 64 0", "screen");
		// right-aligned against the right margin: 427 - 3 - 12 * 6
		assertTrue(TestGame.text("move -10005 64 0", "screen").contains("352,3 #ffffffff Snowy Plains"));
		config.setPositionPreset(PositionPreset.NONE);
		config.setBiomeInfoTextAlignment(TextAlignment.MIDDLE);
		config.setBiomeInfoPosX(100);
		config.setBiomeInfoPosY(50);
		config.setBiomeInfoScale(2.0);
		config.setBiomeInfoColor(0x12FF00);
		// centred on x 100 at double size: (100 / 2 - 36) * 2
		assertTrue(TestGame.text("screen").contains("28,50 #ff12ff00 Snowy Plains"));
		// A scale of 0 hides the name entirely, and turning the feature off hides it even at scale
		// 1.
		config.setBiomeInfoScale(0);
		assertFalse(TestGame.text("screen").contains("Snowy Plains"));
		config.setBiomeInfoScale(1);
		config.setBiomeInfoEnabled(false);
		assertFalse(TestGame.text("screen").contains("Snowy Plains"));
	}

	@Test
	void configScreenTogglesResetsAndDoneSavesJeanJson() throws Exception {
		// Widget 3 is the biome info toggle. One click turns it OFF and the file is written at
		// once, before Done is pressed; clicking widget 4 then puts true back in the file.
		String out = TestGame.text("config", "click 3");
		assertTrue(out.contains("[screen] opened JeanConfigScreen: jean Settings"), out);
		assertFalse(savedConfig().get("biomeInfoEnabled").getAsBoolean());
		assertTrue(TestGame.text("screen").contains("[3] class_4185 \"OFF\""));
		TestGame.run("click 4");
		assertTrue(savedConfig().get("biomeInfoEnabled").getAsBoolean());
		// After click 1, index 3 refers to a different row, the one for showing the mod name on
		// tooltips. Deleting the file before Done proves that Done writes jean.json itself,
		// because savedConfig() would otherwise fail to read it.
		TestGame.run("click 1", "click 3");
		assertTrue(TestGame.text("screen").contains("Show the mod name on tooltips"));
		Files.delete(JeanConfig.configPath());
		// Done
		assertTrue(Game.client.mouseClick(120, 222, 0));
		assertNull(Game.client.field_1755);
		assertTrue(savedConfig().get("showModName").getAsBoolean());
	}

	@Test
	void configScreenDoneAtItsCentreClosesAndChangesNoScrolledOutRow() throws Exception {
		// The click at 213,222 hits Done; biomeInfoScale still reading 1.0 shows that the click
		// did not also reach a row scrolled out of view behind the button.
		TestGame.run("config", "click 213 222");
		assertNull(Game.client.field_1755);
		assertEquals(1.0, savedConfig().get("biomeInfoScale").getAsDouble());
	}

	@Test
	void configScreenSlidersCyclesAndTextFieldsWriteThrough() throws Exception {
		// the wheel scrolls to the bottom, where the last row is in view
		TestGame.run("config", "click 9", "scroll 213 150 -10", "click 29");
		// click 9 raised the display time by one step to 101, and click 29 advanced the position
		// preset one step in its cycle.
		assertEquals(101, JeanMod.getConfig().getBiomeInfoDisplayTime());
		assertEquals(PositionPreset.TOP_MIDDLE, JeanMod.getConfig().getPositionPreset());
		assertTrue(TestGame.text("screen").contains("[29] class_4185 \"TOP_MIDDLE\""));
		// Starting from ABOVE_MIDDLE, the next click wraps to NONE, so ABOVE_MIDDLE is the last
		// entry in the cycle.
		JeanMod.getConfig().setPositionPreset(PositionPreset.ABOVE_MIDDLE);
		TestGame.run("click 29");
		assertEquals(PositionPreset.NONE, JeanMod.getConfig().getPositionPreset());
		// The crop field splits its text on the comma and the newline, which gives two ids. The
		// litter field keeps its existing text and ",9:7" is appended to it, so the first five
		// pairs of the expected string are that field's starting value.
		TestGame.run("click 2", "click 11", "type minecraft:wheat,\nminecraft:carrots", "click 13", "type ,9:7");
		assertEquals(List.of("minecraft:wheat", "minecraft:carrots"), JeanMod.getConfig().getCropList());
		assertEquals("30:2,50:3,15:4,4:5,1:6,9:7", JeanMod.getConfig().getDefaultLitterChances());
		// Closing the screen saves, so the file then holds the last preset and the crop list as a
		// JSON array of two entries.
		TestGame.run("close");
		JsonObject saved = savedConfig();
		assertEquals("NONE", saved.get("positionPreset").getAsString());
		assertEquals(2, saved.getAsJsonArray("cropList").size());
	}

	@Test
	void oldTomlConfigIsMigratedToJeanJson() throws Exception {
		Path json = JeanConfig.configPath();
		Files.delete(json);
		// The TOML sample checks the reader: a comment line, a section header, a trailing "#
		// ticks" comment, double- and single-quoted strings, an unknown key and a line with no
		// key. Only the known keys are carried into jean.json.
		Files.writeString(json.resolveSibling("jean.toml"), """
				# old Cloth config
				[biome]
				biomeInfoDisplayTime = 45 # ticks
				biomeInfoScale = 1.5
				positionPreset = "ABOVE_HOTBAR"
				cropList = ['minecraft:wheat']
				unknownKey = 3
				= 4
				""");
		JeanConfig.load();
		assertEquals(45, JeanMod.getConfig().getBiomeInfoDisplayTime());
		assertEquals(PositionPreset.ABOVE_HOTBAR, JeanMod.getConfig().getPositionPreset());
		JsonObject saved = savedConfig();
		assertEquals(1.5, saved.get("biomeInfoScale").getAsDouble());
		assertEquals("minecraft:wheat", saved.getAsJsonArray("cropList").get(0).getAsString());
		assertFalse(saved.has("unknownKey"));
		// A wrong type for one field (stackSize set to "many") leaves that field at its default of
		// 64, while the valid field in the same file is still applied.
		Files.writeString(json, "{\"biomeInfoDisplayTime\": 7, \"stackSize\": \"many\"}");
		JeanConfig.load();
		assertEquals(7, JeanMod.getConfig().getBiomeInfoDisplayTime());
		assertEquals(64, JeanMod.getConfig().getStackSize());
	}

	@Test
	void jeanJsonThatFailsToParseIsKeptAsWritten() throws Exception {
		// A truncated object fails to parse; after load() the file must still hold exactly the
		// text that was written.
		Files.writeString(JeanConfig.configPath(), "{\"biomeInfoDisplayTime\": 7");
		JeanConfig.load();
		assertEquals("{\"biomeInfoDisplayTime\": 7", Files.readString(JeanConfig.configPath()));
	}

	/**
	 * Renders the current screen once into a fresh class_332 and returns that context's
	 * backgrounds counter, so 1 means one background draw per frame.
	 */
	private static int backgrounds() {
		class_332 context = new class_332();
		Game.client.renderScreen(context, 0, 0);
		return context.backgrounds;
	}

	@Test
	void screensDrawTheirBackgroundOncePerFrame() {
		TestGame.run("config");
		assertEquals(1, backgrounds(), "config screen");
		Game.client.method_1507(new TextInputScreen(new class_1799(class_1802.field_8600)));
		assertEquals(1, backgrounds(), "text input screen");
		// The villager stands one block east of where the player moves to. The player holds bread
		// and sneaks before interacting, and the test expects that interaction to open
		// VillagerScreen.
		class_1646 villager = TestGame.spawn("minecraft:villager", 6004, 0);
		try {
			assertTrue(TestGame.text("move 6003 64 0", "give minecraft:bread", "sneak on", "interact " + villager.method_5628()).contains("opened VillagerScreen"));
			assertEquals(1, backgrounds(), "villager screen");
		} finally {
			// The villager is removed even if an assertion fails, so it cannot turn up in later
			// tests near x 6000.
			TestGame.removeSpawned();
		}
	}

	private static String storeCommand(String command) {
		// Gives a command item, sneak-uses it to open its screen, types the command and confirms
		// it with enter. The returned text includes the screen-open line that the callers check.
		return TestGame.text("give jean:command_item", "sneak on", "use", "type " + command, "enter", "sneak off");
	}

	@Test
	void commandItemTooltipShowsItsStoredCommand() {
		String out = storeCommand("say hi");
		assertTrue(out.contains("[screen] opened CommandItemScreen"), out);
		List<String> tooltip = TestGame.run("tooltip");
		// Tooltip lines are indented by two spaces; the first is the item name, which becomes the
		// stored command text.
		assertEquals(List.of("  say hi", "  Command: say hi"), tooltip);
	}

	@Test
	void heldKeysListComponentsPatchAndTags() {
		storeCommand("say b");
		List<String> b = TestGame.run("hold b", "tooltip", "release b");
		// Holding B lists the components over 8 lines: the stack-size component is at index 2, the
		// command component at index 6, and the last line starts with "More".
		assertEquals(8, b.size(), b.toString());
		assertEquals(List.of("  minecraft:max_stack_size 1", "  jean:command_nbt say b"), List.of(b.get(2), b.get(6)));
		assertTrue(b.get(7).startsWith("  More"));
		String alt = TestGame.text("hold alt", "tooltip", "release alt");
		// Holding alt prints the patch as Q.key=value. max_stack_size is left out until
		// showAllComponents is set.
		assertTrue(alt.contains("Q.custom_name=say b") && alt.contains("Q.jean:command_nbt=\"say b\""), alt);
		assertFalse(alt.contains("max_stack_size"), alt);
		JeanMod.getConfig().setShowAllComponents(true);
		assertTrue(TestGame.text("hold alt", "tooltip", "release alt").contains("Q.max_stack_size=1"));
		assertEquals(List.of("Holding 1 minecraft:chest", "  Chest", "  #c:chests [item, block]"), TestGame.run("give minecraft:chest", "hold shift", "tooltip", "release shift"));
		// With shift held, tags appear one per line with their kinds in brackets; with V held,
		// they are grouped under Item Tags and Block Tags. The apple check requires #c:foods to
		// come before #jean:maid_food and not to be the first line.
		assertEquals(List.of("  Chest", "  Item Tags", "   #c:chests", "  Block Tags", "   #c:chests"), TestGame.run("hold v", "tooltip", "release v"));
		List<String> apple = TestGame.run("give minecraft:apple", "hold shift", "tooltip", "release shift");
		assertTrue(apple.indexOf("  #c:foods [item]") < apple.indexOf("  #jean:maid_food [item]") && apple.indexOf("  #c:foods [item]") > 0, apple.toString());
	}

	@Test
	void advancedLinesAndHintsFollowTheConfig() {
		assertEquals(List.of("Holding 1 minecraft:coal", "  Coal"), TestGame.run("give minecraft:coal", "tooltip"));
		JeanConfig config = JeanMod.getConfig();
		config.setShowAsAdvanced(true);
		config.setShowModName(true);
		config.setShowPressKeyInfo(true);
		config.setTwelves(true);
		// With all four settings on, coal shows its burn time. 1600 ticks at 20 per second is 80
		// seconds, shown as 1:20.
		assertEquals(List.of("  Coal", "  Burn time: 1:20 (1600)", "  Hold B to show components", "  Minecraft"), TestGame.run("tooltip"));
		assertTrue(TestGame.run("give jean:command_item", "tooltip").contains("  Jean"));
		assertTrue(TestGame.run("give minecraft:apple", "tooltip").contains("  Hold V to show tags"));
		assertTrue(TestGame.run("give minecraft:diamond_sword", "tooltip").contains("  Durability: 1561"));
		Game.player.method_6047().method_7974(100);
		// After 100 damage, the durability line no longer reads the full 1561.
		assertFalse(TestGame.text("tooltip").contains("Durability: 1561"));
		String clock = TestGame.text("give minecraft:clock", "tooltip");
		assertTrue(clock.matches("(?s).*  Day \\d+ \\(\\d\\d:\\d\\d [AP]M\\).*"), clock);
		Game.player.method_43120(Optional.of(class_4208.method_19443(class_1937.field_25179, new class_2338(6003, 70, 4))));
		List<String> compass = TestGame.run("move 6000 64 0", "give minecraft:recovery_compass", "tooltip");
		assertEquals(List.of("  X: 6003 Y: 70 Z: 4", "  Distance:  7 blocks"), compass.subList(4, 6), compass.toString());
		Game.player.method_43120(Optional.empty());
	}

	/**
	 * Spawns a maid at x 6010 and feeds it cake, interacting up to 60 times until it is tamed,
	 * then interacts again with a stick to open its screen. Callers remove the maid in a finally
	 * block.
	 */
	private static Maid openMaidScreen() {
		TestGame.run("spawn jean:maid 6010 64 0", "move 6008 64 0", "give minecraft:cake 64");
		// reduce keeps the last Maid at x 6010 in the world's iteration order.
		Maid maid = (Maid) Game.player.method_51469().getEntities().stream().filter(e -> e instanceof Maid m && m.method_23317() == 6010).reduce((a, c) -> c).orElseThrow();
		for (int i = 0; i < 60 && !maid.method_6181(); i++) {
			TestGame.run("interact " + maid.method_5628());
		}
		assertTrue(maid.method_6181());
		TestGame.run("give minecraft:stick", "interact " + maid.method_5628());
		return maid;
	}

	@Test
	void maidScreenShowsStatsAndOneSoundButton() {
		Maid maid = openMaidScreen();
		try {
			assertTrue(Game.client.field_1755 instanceof MaidInventoryScreen);
			TestGame.run("screen");
			// The second dump is the one checked. It must show exactly one button labelled 音, five
			// #555555 texts and one text ending in the maid's health rounded to a whole number.
			List<String> out = TestGame.run("screen");
			assertEquals(1, out.stream().filter(l -> l.contains("] class_4185 \"音\"")).count(), out.toString());
			assertEquals(5, out.stream().filter(l -> l.contains(" #555555 ")).count(), out.toString());
			assertTrue(out.stream().anyMatch(l -> l.endsWith(" #555555 " + Math.round(maid.method_6032()))), out.toString());
			TestGame.run("click 0");
			assertTrue(Game.client.field_1755 instanceof SoundPackSelectScreen);
			// Key 256 is GLFW's escape; it must return to the maid screen rather than close every
			// screen.
			Game.client.pressKey(256);
			assertTrue(Game.client.field_1755 instanceof MaidInventoryScreen);
		} finally {
			maid.method_5650(class_1297.class_5529.field_26999);
		}
	}

	@Test
	void damagedItemInASlotShowsItsRemainingUses() {
		Maid maid = openMaidScreen();
		try {
			TestGame.run("close");
			class_1799 sword = new class_1799(net.minecraft.class_1802.field_8802);
			// With 100 damage, the slot shows 1461 uses left. Level 3 of the class_1893.field_9119
			// enchantment raises the figure to 5844, which is 1461 × 4.
			sword.method_7974(100);
			Game.player.method_31548().method_5447(1, sword);
			TestGame.run("interact " + maid.method_5628());
			assertTrue(TestGame.text("screen").contains(" 1461"));
			sword.method_7978(Game.player.method_51469().method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9119), 3);
			assertTrue(TestGame.text("screen").contains(" 5844"));
		} finally {
			maid.method_5650(class_1297.class_5529.field_26999);
		}
	}
}
