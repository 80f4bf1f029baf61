// Stand-in for Minecraft 1.21.1 net.minecraft.item.Items (intermediary class_1802).
package net.minecraft;

import java.util.*;

public class class_1802 {
	private static final Map<String, class_1792> BY_ID = new LinkedHashMap<>();
	public static final class_1792 field_8162 = reg("air", new class_1747(class_2246.field_10124, s()));
	public static final class_1792 field_8110 = reg("gravel", bi("gravel"));
	public static final class_1792 field_8465 = reg("crafting_table", bi("crafting_table"));
	public static final class_1792 field_8837 = reg("emerald_ore", bi("emerald_ore"));
	public static final class_1792 field_8733 = reg("emerald_block", bi("emerald_block"));
	static { reg("shulker_box", new class_1747(b("shulker_box"), s().method_7889(1).method_57349(class_9334.field_49622, class_9288.field_49334))); }
	public static final class_1792 field_20415 = reg("bee_nest", bi("bee_nest"));
	public static final class_1792 field_20416 = reg("beehive", bi("beehive"));
	public static final class_1792 field_27071 = reg("copper_block", bi("copper_block"));
	public static final class_1792 field_29025 = reg("cobbled_deepslate", bi("cobbled_deepslate"));
	public static final class_1792 field_17534 = reg("cake", new class_1747(b("cake"), s().method_7889(1)));
	public static final class_1792 field_8600 = reg("stick", new class_1792(s()));
	public static final class_1792 field_8620 = reg("iron_ingot", new class_1792(s()));
	public static final class_1792 field_8511 = reg("gold_ingot", new class_1792(s()));
	public static final class_1792 field_27022 = reg("copper_ingot", new class_1792(s()));
	public static final class_1792 field_8687 = reg("emerald", new class_1792(s()));
	/**
	 * Arrow, saddle and the egg and ender pearl below are plain items here, while Minecraft gives
	 * each its own item class, so eggs and pearls cannot be thrown.
	 */
	public static final class_1792 field_8107 = reg("arrow", new class_1792(s()));
	public static final class_1792 field_8175 = reg("saddle", new class_1792(s().method_7889(1)));
	static { reg("egg", new class_1792(s().method_7889(16))); }
	static { reg("ender_pearl", new class_1792(s().method_7889(16))); }
	public static final class_1792 field_8324 = reg("bone_meal", new class_1752(s()));
	public static final class_1792 field_8557 = reg("clock", new class_1792(s()));
	public static final class_1792 field_38747 = reg("recovery_compass", new class_1792(s()));
	public static final class_1792 field_8317 = reg("wheat_seeds", new class_1798(class_2246.field_10293, s()));
	public static final class_1792 field_8861 = reg("wheat", new class_1792(s()));
	/**
	 * Beetroot, torchflower and pitcher seeds are plain items here, so they cannot be planted;
	 * Minecraft makes them block items for their crops.
	 */
	public static final class_1792 field_8309 = reg("beetroot_seeds", new class_1792(s()));
	public static final class_1792 field_42711 = reg("torchflower_seeds", new class_1792(s()));
	public static final class_1792 field_43195 = reg("pitcher_pod", new class_1792(s()));
	public static final class_1792 field_8179 = reg("carrot", new class_1798(class_2246.field_10609, food(s(), 3, 0.6F)));
	public static final class_1792 field_8567 = reg("potato", new class_1798(class_2246.field_10247, food(s(), 1, 0.3F)));
	public static final class_1792 field_8186 = reg("beetroot", new class_1792(food(s(), 1, 0.6F)));
	public static final class_1792 field_8279 = reg("apple", new class_1792(food(s(), 4, 0.3F)));
	public static final class_1792 field_8229 = reg("bread", new class_1792(food(s(), 5, 0.6F)));
	static { reg("beef", new class_1792(food(s(), 3, 0.3F))); }
	static { reg("cooked_beef", new class_1792(food(s(), 8, 0.8F))); }
	static { reg("cookie", new class_1792(food(s(), 2, 0.1F))); }
	static { reg("golden_apple", new class_1792(s().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19240().method_19239(new class_1293(class_1294.field_5924, 100, 1), 1.0F).method_19242()))); }
	/**
	 * This and the golden apple above each carry one status effect; Minecraft's golden apple
	 * grants two effects and the enchanted one four.
	 */
	public static final class_1792 field_8367 = reg("enchanted_golden_apple", new class_1792(s().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19240().method_19239(new class_1293(class_1294.field_5924, 400, 1), 1.0F).method_19242())));
	public static final class_1792 field_8766 = reg("suspicious_stew", new class_1792(s().method_7889(1).method_57349(class_9334.field_49652, class_9298.field_49362).method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.6F).method_19240().method_19242())));
	static { reg("bucket", new class_1755(class_3612.field_15906, s().method_7889(16))); }
	/**
	 * The milk bucket and shield below are plain items, so milk cannot be drunk and the shield
	 * cannot block, unlike Minecraft.
	 */
	public static final class_1792 field_8705 = reg("water_bucket", new class_1755(class_3612.field_15910, s().method_7889(1)));
	static { reg("lava_bucket", new class_1755(class_3612.field_15908, s().method_7889(1))); }
	static { reg("milk_bucket", new class_1792(s().method_7889(1))); }
	static { reg("potion", new class_1812(s().method_7889(1))); }
	static { reg("bow", new class_1753(s().method_7895(384))); }
	static { reg("crossbow", new class_1764(s().method_7895(465))); }
	static { reg("shield", new class_1792(s().method_7895(336))); }
	static { reg("iron_sword", new class_1829(250, s())); }
	static { reg("iron_shovel", new class_1821(250, s())); }
	static { reg("iron_pickaxe", new class_1810(250, s())); }
	static { reg("iron_axe", new class_1743(250, s())); }
	static { reg("iron_hoe", new class_1794(250, s())); }
	public static final class_1792 field_8802 = reg("diamond_sword", new class_1829(1561, s()));
	static { reg("diamond_shovel", new class_1821(1561, s())); }
	public static final class_1792 field_8377 = reg("diamond_pickaxe", new class_1810(1561, s()));
	public static final class_1792 field_8556 = reg("diamond_axe", new class_1743(1561, s()));
	public static final class_1792 field_8527 = reg("diamond_hoe", new class_1794(1561, s()));
	static { reg("iron_helmet", new class_1738(0, 165, s())); }
	static { reg("iron_chestplate", new class_1738(1, 240, s())); }
	static { reg("iron_leggings", new class_1738(2, 225, s())); }
	static { reg("iron_boots", new class_1738(3, 195, s())); }
	public static final class_1792 field_8805 = reg("diamond_helmet", new class_1738(0, 363, s()));
	public static final class_1792 field_8058 = reg("diamond_chestplate", new class_1738(1, 528, s()));
	public static final class_1792 field_8348 = reg("diamond_leggings", new class_1738(2, 495, s()));
	public static final class_1792 field_8285 = reg("diamond_boots", new class_1738(3, 429, s()));

	static {
		for (String id : "stone granite deepslate grass_block dirt cobblestone oak_planks bedrock sand gold_ore iron_ore coal_ore deepslate_iron_ore oak_log oak_leaves short_grass diamond_ore chest farmland furnace spawner ender_chest beacon trapped_chest bone_block barrel amethyst_block".split(" ")) reg(id, bi(id));
		// compass, name_tag and lead are plain items here, unlike Minecraft's dedicated item
		// classes for them.
		for (String id : "coal charcoal diamond string feather bone paper book bamboo name_tag lead compass".split(" ")) reg(id, new class_1792(s()));
		for (String id : "pig cow sheep chicken zombie skeleton creeper spider villager iron_golem wolf cat".split(" ")) reg(id + "_spawn_egg", new class_1826(id, s()));
	}

	private static class_1792.class_1793 s() { return new class_1792.class_1793(); }
	private static class_1792.class_1793 food(class_1792.class_1793 s, int nutrition, float saturation) { return s.method_19265(new class_4174.class_4175().method_19238(nutrition).method_19237(saturation).method_19242()); }
	private static class_2248 b(String id) { return class_2246.byId(id); }
	private static class_1747 bi(String id) { return new class_1747(b(id), s()); }
	private static class_1792 reg(String id, class_1792 item) { BY_ID.put(id, item); return item; }
	static { BY_ID.forEach((id, i) -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), i)); }
}
