/*
 * Runs the launcher once in datagen mode into a temporary directory while capturing stdout, and
 * then checks the output. It checks the number of providers that ran, an exact match with the
 * committed src/main/generated tree, item models and their textures, language keys, tags, recipes,
 * advancements, block models, loot tables and a damage type. Two tests also start the game, one to
 * confirm that the maid accepts the tagged foods and one to confirm that command feedback shows
 * translated words rather than raw keys.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.*;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.fabricmc.loader.impl.launch.Game;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
	@TempDir
	static Path out;
	static String printed;

	@BeforeAll
	static void generate() throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// stdout is redirected so the "Ran data provider" lines can be counted; the finally block
		// restores it even if the launcher throws.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			Launcher.main(new String[] {"--datagen", out.toString()});
		} finally {
			System.setOut(old);
		}
		printed = buffer.toString(StandardCharsets.UTF_8);
	}

	private static JsonElement json(String path) throws IOException {
		return JsonParser.parseString(Files.readString(out.resolve(path)));
	}

	private static Set<String> files(Path root) throws IOException {
		try (Stream<Path> s = Files.walk(root)) {
			return s.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).collect(Collectors.toCollection(TreeSet::new));
		}
	}

	@Test
	void dataGenerationWritesTheFilesKeptInTheProject() throws IOException {
		// The count of 11 lines means eleven providers ran.
		assertEquals(11, printed.lines().filter(l -> l.startsWith("Ran data provider ")).count(), printed);
		Set<String> written = files(out);
		for (class_1792 item : ModItems.allItems)
			if (!(item instanceof class_1747)) assertTrue(written.contains("assets/jean/models/item/" + class_7923.field_41178.method_10221(item).method_12832() + ".json"), item.toString());
		for (class_1826 egg : ModEntities.spawnEggs)
			assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/template_spawn_egg\"}"), json("assets/jean/models/item/" + class_7923.field_41178.method_10221(egg).method_12832() + ".json"));
		// basedir (default ".") locates the project. The generated file set and each file's text
		// must match the committed copies exactly.
		Path kept = Path.of(System.getProperty("basedir", "."), "src/main/generated");
		assertEquals(files(kept), written);
		for (String f : written) assertEquals(Files.readString(kept.resolve(f)), Files.readString(out.resolve(f)), f);
		Path textures = kept.resolveSibling("resources/assets/jean/textures");
		for (String f : written) if (f.startsWith("assets/jean/models/") && json(f).getAsJsonObject().has("textures"))
			for (JsonElement t : json(f).getAsJsonObject().getAsJsonObject("textures").asMap().values())
				if (t.getAsString().startsWith("jean:")) assertTrue(Files.exists(textures.resolve(t.getAsString().substring(5) + ".png")), t + " in " + f);
	}

	@Test
	void languageFilesHoldEveryKeyOfLangDefinition() throws Exception {
		JsonObject en = json("assets/jean/lang/en_us.json").getAsJsonObject(), zh = json("assets/jean/lang/zh_cn.json").getAsJsonObject();
		Set<String> missing = new TreeSet<>();
		// Each public field of LangDefinition holds a key and is read as a static field through
		// get(null).
		for (Field f : LangDefinition.class.getFields()) if (!en.has((String) f.get(null))) missing.add((String) f.get(null));
		// villager_inv is defined but neither provider adds it and no code reads it.
		missing.remove(LangDefinition.villager_inv);
		assertEquals(Set.of(), missing);
		// Both languages must have the same keys, and no English value may equal its own key.
		assertEquals(en.keySet(), zh.keySet());
		en.entrySet().forEach(e -> assertNotEquals(e.getKey(), e.getValue().getAsString()));
		assertEquals("Command Item", en.get(ModItems.COMMAND_ITEM.method_7876()).getAsString());
		assertEquals("命令球", zh.get(ModItems.COMMAND_ITEM.method_7876()).getAsString());
	}

	@Test
	void itemTagsListTheMaidsFoodAndTheVillagersItems() throws IOException {
		String villagerFood = "{\"id\":\"#jean:villager_food\",\"required\":false}";
		// The villager_food tag is included with required false, so maid_food still loads without
		// it.
		assertEquals(JsonParser.parseString("{\"values\":[\"minecraft:apple\",\"minecraft:cake\"," + villagerFood + "]}"), json("data/jean/tags/item/maid_food.json"));
		assertEquals(JsonParser.parseString("{\"values\":[\"minecraft:bread\",\"minecraft:beetroot\",\"minecraft:carrot\",\"minecraft:potato\"]}"), json("data/jean/tags/item/villager_food.json"));
		assertEquals(JsonParser.parseString("{\"values\":[\"minecraft:emerald\",\"minecraft:emerald_block\",\"minecraft:emerald_ore\"]}"), json("data/jean/tags/item/villager_temptations.json"));
		assertTrue(json("data/jean/tags/item/villager_inventory.json").getAsJsonObject().getAsJsonArray("values").contains(JsonParser.parseString(villagerFood)));
		assertEquals(JsonParser.parseString("{\"values\":[\"jean:compressed_barrels\"]}"), json("data/minecraft/tags/block/mineable/axe.json"));
		TestGame.start();
		Maid maid = ModEntities.MAID_ENTITY_TYPE.method_5883(Game.player.method_51469());
		// bread and potato are accepted through the nested villager_food tag, cake and apple
		// directly; method_6481 returns false for the other three items.
		for (String food : List.of("bread", "potato", "cake", "apple")) assertTrue(maid.method_6481(new class_1799(item(food))), food);
		for (String other : List.of("stick", "emerald", "wheat")) assertFalse(maid.method_6481(new class_1799(item(other))), other);
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(class_2960.method_60656(id));
	}

	@Test
	void commandItemRecipeIsShapedAndUnlockedByItsAdvancement() throws IOException {
		assertEquals(JsonParser.parseString("""
				{"type":"minecraft:crafting_shaped","category":"misc","key":{"x":{"tag":"minecraft:logs"}},
				 "pattern":[" x ","xxx"," x "],"result":{"count":1,"id":"jean:command_item"}}"""), json("data/jean/recipe/command_item.json"));
		assertEquals(JsonParser.parseString("""
				{"parent":"minecraft:recipes/root","criteria":{
				  "has_craft":{"conditions":{"items":[{"items":"minecraft:crafting_table"}]},"trigger":"minecraft:inventory_changed"},
				  "has_the_recipe":{"conditions":{"recipe":"jean:command_item"},"trigger":"minecraft:recipe_unlocked"}},
				 "requirements":[["has_the_recipe","has_craft"]],"rewards":{"recipes":["jean:command_item"]}}"""), json("data/jean/advancement/recipes/misc/command_item.json"));
		// A recipe for a vanilla item is written under the mod's namespace.
		JsonObject deepslate = json("data/jean/recipe/cobbled_deepslate.json").getAsJsonObject();
		// The pattern has three rows, the last being all spaces, and the result keeps the vanilla
		// id.
		assertEquals(List.of("xxx", "x x", "   "), deepslate.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList());
		assertEquals("minecraft:cobbled_deepslate", deepslate.getAsJsonObject("result").get("id").getAsString());
	}

	@Test
	void barrelStateModelsAndLootTablesPointAtEachOther() throws IOException {
		// The blockstate's single "" variant points at the block model, which the item model also
		// uses as its parent.
		String model = json("assets/jean/blockstates/compressed_barrels.json").getAsJsonObject().getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString();
		assertEquals("jean:block/compressed_barrels", model);
		JsonObject block = json("assets/jean/models/block/compressed_barrels.json").getAsJsonObject();
		assertEquals("minecraft:block/cube", block.get("parent").getAsString());
		assertEquals(Set.of("particle", "down", "up", "north", "south", "east", "west"), block.getAsJsonObject("textures").keySet());
		assertEquals(model, json("assets/jean/models/item/compressed_barrels.json").getAsJsonObject().get("parent").getAsString());
		String pool = "{\"bonus_rolls\":0.0,%s\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"jean:%s\"}],\"rolls\":1.0}";
		// Only the compressed barrels' loot pool carries the survives_explosion condition;
		// floatingblock's pool has none.
		assertEquals(JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[" + pool.formatted("\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}],", "compressed_barrels")
				+ "],\"random_sequence\":\"jean:blocks/compressed_barrels\"}"), json("data/jean/loot_table/blocks/compressed_barrels.json"));
		assertEquals(JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[" + pool.formatted("", "floatingblock")
				+ "],\"random_sequence\":\"jean:blocks/floatingblock\"}"), json("data/jean/loot_table/blocks/floatingblock.json"));
		assertEquals(JsonParser.parseString("{\"exhaustion\":0.1,\"message_id\":\"touhou_little_maid.danmaku_ender_killer\",\"scaling\":\"when_caused_by_living_non_player\"}"),
				json("data/jean/damage_type/danmaku_ender_killer.json"));
	}

	@Test
	void feedbackThatWasAKeyReadsAsWords() throws IOException {
		JsonObject en = json("assets/jean/lang/en_us.json").getAsJsonObject();
		// The player holds air, so drop_all fails with the no-item error, while dropping 3 bread
		// succeeds.
		String text = TestGame.text("move 7050.5 64 0.5", "look 0 0", "give minecraft:air", "/jean item drop_all", "/jean item drop minecraft:bread 3");
		for (class_1297 e : List.copyOf(Game.player.method_51469().getEntities()))
			if (e instanceof class_1542 && e.method_23317() >= 7000 && e.method_23317() <= 7100) e.method_31472();
		assertTrue(text.contains("[error] " + en.get(LangDefinition.no_item_in_hand_item).getAsString()), text);
		// The English format's %s placeholders are filled in order with 3 and then Bread.
		assertTrue(text.contains(en.get(LangDefinition.dropped_item).getAsString().replaceFirst("%s", "3").replaceFirst("%s", "Bread")), text);
		assertFalse(text.contains("text.jean."), text);
	}
}
