/*
 * Before any test, builds two voice packs under run/maidSounds, a folder and a zip, and loads them
 * with /jean pack reload. The tests then check which packs are loaded, the client resource pack
 * built from them, the picker screen, who may set a maid's pack, and when maids and humans speak.
 * Client sounds are read from the sound manager's played list through played, and Melody playback
 * from SimpleAudioFactory.PLAYED. Each test moves the player near x 5000, away from the other test
 * classes.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.*;

import com.gallenix.mod.jeanmod.entity.human.Human;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.network.packet.HumanSoundPacket;
import com.gallenix.mod.jeanmod.network.packet.SyncSoundPackPacket;
import com.gallenix.mod.jeanmod.resource.LMSoundManager;
import com.gallenix.mod.jeanmod.resource.SoundFileHolder;
import com.gallenix.mod.jeanmod.sound.SoundConstant;
import com.gallenix.mod.jeanmod.sound.SoundUtil;
import com.gallenix.mod.jeanmod.sound.SoundUtils;
import de.keksuccino.melody.resources.audio.SimpleAudioFactory;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VoicePackTest {
	private static final Path PACKS = Path.of("run", "maidSounds");

	@BeforeAll
	static void makePacks() throws IOException {
		TestGame.start();
		// The files are written with marker text, which packsAreOfferedAsAClientResourcePack reads
		// back to tell which file was copied.
		ogg(PACKS.resolve("vp_folder/voice/maid.mode.idle1.ogg"), "folder-idle1");
		ogg(PACKS.resolve("vp_folder/voice/maid.mode.idle2.ogg"), "folder-idle2");
		ogg(PACKS.resolve("vp_folder/maid.ai.hurt_player.ogg"), "folder-hurt");
		// A file that is not an ogg must not become a line of the pack.
		ogg(PACKS.resolve("vp_folder/readme.txt"), "not a voice");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(PACKS.resolve("vp_zip.zip")))) {
			for (String line : List.of("maid.ai.hurt_player", "maid.mode.attack", "maid.ai.find_target", "maid.ai.item_get", "maid.mode.idle3")) {
				// Entries sit in a lines/ folder inside the zip, and that folder shows up in the
				// sound ids the tests expect.
				zip.putNextEntry(new ZipEntry("lines/" + line + ".ogg"));
				zip.write(("zip-" + line).getBytes());
			}
		}
		TestGame.run("/jean pack reload");
	}

	@BeforeEach
	void reset() {
		// Each test starts with no screen open, not sneaking, and at 5000.5 64 10.5.
		TestGame.run("close", "sneak off", "move 5000.5 64 10.5", "give minecraft:air");
		Game.player.permissionLevel = 4;
	}

	@AfterEach
	void cleanUp() {
		TestGame.removeSpawned();
		Game.player.permissionLevel = 4;
		TestGame.run("close");
	}

	private static void ogg(Path file, String content) throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, content);
	}


	private Maid ownMaid(double x, String pack) {
		Maid maid = TestGame.spawn("jean:maid", x, 0);
		// The player stands two blocks from the maid, and the maid is then given the player as its
		// owner.
		TestGame.run("move " + (x + 2) + " 64 0");
		maid.method_6170(Game.player);
		maid.setSoundpack(pack);
		return maid;
	}

	/** The sound ids the client played while the action ran. */
	private static List<String> played(Runnable action) {
		List<class_1113> log = class_310.method_1551().method_1483().played;
		// Only sounds added after this index are returned, so sounds from earlier tests are
		// ignored.
		int from = log.size();
		action.run();
		return log.subList(from, log.size()).stream().map(s -> s.method_4775().toString()).toList();
	}

	@Test
	void packsLoadFromFolderAndZipAndReloadingAddsNothingTwice() {
		// Reloading twice must not list any pack twice.
		TestGame.run("/jean pack reload", "/jean pack reload");
		List<String> packs = SoundFileHolder.getSounds();
		assertEquals(1, Collections.frequency(packs, "vp_folder"), packs.toString());
		assertEquals(1, Collections.frequency(packs, "vp_zip"), packs.toString());
		var folder = LMSoundManager.INSTANCE.getSounds("vp_folder");
		// idle1 and idle2 both become maid.mode.idle, so a trailing number is dropped from the
		// line name, and readme.txt adds no line.
		assertEquals(Set.of("maid.mode.idle", "maid.ai.hurt_player"), folder.keySet());
		assertEquals(2, folder.get("maid.mode.idle").size());
		assertEquals(Set.of("maid.ai.hurt_player", "maid.mode.attack", "maid.ai.find_target", "maid.ai.item_get", "maid.mode.idle"),
				LMSoundManager.INSTANCE.getSounds("vp_zip").keySet());
	}

	@Test
	void rightClickWithAStickLoadsANewPack() throws IOException {
		ogg(PACKS.resolve("vp_stick/maid.mode.idle.ogg"), "stick");
		// Using a stick makes the mod load the pack folder written just before.
		TestGame.run("give minecraft:stick", "use");
		assertTrue(SoundFileHolder.getSounds().contains("vp_stick"));
	}

	@Test
	void packsAreOfferedAsAClientResourcePack() throws IOException {
		List<class_3288> profiles = new ArrayList<>();
		new class_1065().method_14453(profiles::add);
		// The profile with id lmmlresources holds the loaded packs as a client resource pack.
		class_3288 lm = profiles.stream().filter(p -> p.method_14463().equals("lmmlresources")).findFirst().orElseThrow();
		Path root = ((class_3259) lm.method_14458()).root();
		String sounds = Files.readString(root.resolve("assets/jean/sounds.json"));
		assertTrue(sounds.contains("\"jean:vp_zip/lines/maid.mode.attack\""), sounds);
		// The copied sound keeps the path it had inside its pack, here voice/ inside vp_folder.
		assertEquals("folder-idle2", Files.readString(root.resolve("assets/jean/sounds/vp_folder/voice/maid.mode.idle2.ogg")));
	}

	@Test
	void pickerListsThePacksAndSetsTheMaidsPackOnClick() {
		Maid maid = ownMaid(5000, "vp_folder");
		TestGame.run("interact " + maid.method_5628(), "click 0");
		String screen = TestGame.text("screen");
		assertTrue(screen.contains("Screen SoundPackSelectScreen"), screen);
		// The row's x and y are captured from the screen dump so the click can hit the vp_zip
		// entry.
		Matcher row = Pattern.compile("(\\d+),(\\d+) #\\w+ vp_zip").matcher(screen);
		assertTrue(row.find() && screen.contains(" vp_folder"), screen);
		TestGame.run("click " + row.group(1) + " " + row.group(2));
		assertEquals("vp_zip", maid.getSoundPack());
		// The line after vp_zip must contain "In use".
		assertTrue(TestGame.text("screen").matches("(?s).*vp_zip\\n[^\\n]*In use.*"));
		class_2487 nbt = new class_2487();
		maid.method_5652(nbt);
		// The chosen pack is saved under the soundpack key.
		assertEquals("vp_zip", nbt.method_10558("soundpack"));
	}

	@Test
	void onlyTheOwnerOrAnOperatorMaySetThePack() {
		Maid maid = TestGame.spawn("jean:maid", 5004, 0);
		Game.player.permissionLevel = 0;
		// At level 0 the player neither owns this maid nor is an operator, so the packet must be
		// ignored and the default pack kept.
		ClientPlayNetworking.send(new SyncSoundPackPacket(maid.method_5628(), "vp_zip"));
		assertEquals("atri_sound_pack-1.0.0", maid.getSoundPack());
		maid.method_6170(Game.player);
		ClientPlayNetworking.send(new SyncSoundPackPacket(maid.method_5628(), "vp_zip"));
		assertEquals("vp_zip", maid.getSoundPack());
		Maid stray = TestGame.spawn("jean:maid", 5006, 0);
		Game.player.permissionLevel = 2;
		// A maid with no owner accepts the pack from a player at level 2.
		ClientPlayNetworking.send(new SyncSoundPackPacket(stray.method_5628(), "vp_folder"));
		assertEquals("vp_folder", stray.getSoundPack());
	}

	@Test
	void hurtMaidSpeaksFromItsOwnPackOncePerHurtWindow() {
		Maid maid = ownMaid(5008, "vp_zip");
		String id = String.valueOf(maid.method_5628());
		// Only one hurt line may play for the three attacks, the last coming five ticks after the
		// first two.
		String out = TestGame.text("attack " + id, "attack " + id, "tick 5", "attack " + id);
		// Splitting with limit -1 gives one more piece than there are matches, so subtracting one
		// counts the matches.
		assertEquals(1, out.split("maid.ai.hurt", -1).length - 1, out);
		assertTrue(out.contains("[sound] jean:vp_zip/lines/maid.ai.hurt_player at 5008.0 64.0 0.0 "), out);
		maid.setSoundpack("vp_folder");
		out = TestGame.text("tick 10", "attack " + id);
		// After ten more ticks a new hit speaks again, now from the folder pack and at the maid's
		// current x.
		assertTrue(out.contains("[sound] jean:vp_folder/maid.ai.hurt_player at " + maid.method_23317() + " "), out);
	}

	@Test
	void maidSpeaksOnTargetAndOnEveryFifthPickup() {
		Maid maid = ownMaid(5012, "vp_zip");
		class_1297 zombie = TestGame.spawn("minecraft:zombie", 5016, 0);
		// The zombie is stored under class_4140.field_22355, which gives the maid a target for the
		// 40 calls below.
		maid.method_18868().method_18878(class_4140.field_22355, (class_1309) zombie);
		Set<String> lines = new TreeSet<>();
		for (int i = 0; i < 40; i++) lines.addAll(played(maid::method_5966));
		// Over 40 calls only the find_target and attack lines may play, with no other line mixed
		// in.
		assertEquals(Set.of("jean:vp_zip/lines/maid.ai.find_target", "jean:vp_zip/lines/maid.mode.attack"), lines);
		maid.method_18868().method_18875(class_4140.field_22355);
		class_3218 world = Game.player.method_51469();
		// Five item stacks are dropped at the maid's position so that a single tick of pickups
		// reaches the fifth.
		for (int i = 0; i < 5; i++) {
			class_1542 item = new class_1542(world, 5012, 64, 0, new class_1799(class_1802.field_8279));
			TestGame.track(item);
			world.method_8649(item);
		}
		assertTrue(TestGame.text("tick").contains("[sound] jean:vp_zip/lines/maid.ai.item_get at 5012.0"));
	}

	@Test
	void environmentLineFollowsTheClockAndTimeOfDay() {
		Maid maid = ownMaid(5020, "vp_folder");
		class_1937.Data data = maid.method_37908().getData();
		long time = data.timeOfDay;
		try {
			// A value of 0 gives an empty line, while 1 gives the idle line before the maid holds
			// anything.
			assertEquals("", SoundUtil.environmentSound(maid, 0f));
			assertEquals("maid.mode.idle", SoundUtil.environmentSound(maid, 1f));
			maid.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8557));
			// The limits are 1500, 12500 and 23500: below 1500 gives morning, 1500 to 12499 idle,
			// 12500 to 23499 night, and 23500 on morning; 37000 gives night, as its time of day is
			// 13000.
			long[] times = {1499, 1500, 12499, 12500, 23499, 23500, 24000 + 13000};
			String[] lines = {"morning", "idle", "idle", "night", "night", "morning", "night"};
			for (int i = 0; i < times.length; i++) {
				data.timeOfDay = times[i];
				assertTrue(SoundUtil.environmentSound(maid, 1f).endsWith("." + lines[i]), "time " + times[i]);
			}
		} finally {
			// The world's time of day is set back even when an assert fails.
			data.timeOfDay = time;
		}
		// The idle line from the folder pack plays a file from its voice/ folder.
		assertTrue(played(() -> maid.play("maid.mode.idle")).get(0).startsWith("jean:vp_folder/voice/maid.mode.idle"));
	}

	@Test
	void unknownPackOrLineStaysSilent() {
		Maid maid = ownMaid(5024, "no_such_pack");
		// A pack that does not exist, a line the pack lacks, and an empty line all play nothing.
		assertEquals(List.of(), played(() -> maid.play("maid.mode.idle")));
		maid.setSoundpack("vp_folder");
		assertEquals(List.of(), played(() -> maid.play("maid.ai.item_get")));
		assertEquals(List.of(), played(() -> maid.play("")));
	}

	@Test
	void humanSpeaksARandomFileOfItsVoiceThroughMelody() throws IOException {
		for (String voice : SoundUtils.NAME_MAP.keySet()) {
			// Every voice name gets one hello1.ogg, so whichever voice the human has, there is
			// exactly one file for it to play.
			ogg(SoundConstant.SKIRK_SOUND_FOLDER.resolve(voice + "/hello1.ogg"), voice);
		}
		SoundUtils.getAllSounds();
		Human human = TestGame.spawn("jean:human", 5030, 0);
		int before = SimpleAudioFactory.PLAYED.size();
		TestGame.run("attack " + human.method_5628());
		class_2487 nbt = new class_2487();
		human.method_5652(nbt);
		String voice = nbt.method_10558("Voice");
		// The only file played must be the one under the human's saved Voice.
		assertEquals(List.of(SoundConstant.SKIRK_SOUND_FOLDER.resolve(voice + "/hello1.ogg").toString()),
				SimpleAudioFactory.PLAYED.subList(before, SimpleAudioFactory.PLAYED.size()));
		ServerPlayNetworking.send(Game.player, new HumanSoundPacket("nobody"));
		// A packet naming an unknown voice must play nothing more.
		assertEquals(before + 1, SimpleAudioFactory.PLAYED.size());
	}
}
