// Stand-in for Minecraft 1.21.1 net.minecraft.block.Blocks (intermediary class_2246).
package net.minecraft;

import java.util.*;

/**
 * Sets up a small set of the game's blocks, records each in a local map as it is built, and adds
 * them all to the block registry in one pass when class setup ends; Minecraft has far more blocks,
 * gives each a public field, and registers each one as its field is created.
 */
public class class_2246 {
	private static final Map<String, class_2248> BY_ID = new LinkedHashMap<>();
	public static final class_2248 field_10124 = reg("air", new class_2248(s().method_26250().method_51371().method_42327()));
	public static final class_2248 field_10340 = reg("stone", new class_2248(s().method_9629(1.5F, 6.0F).method_29292()));
	public static final class_2248 field_10445 = reg("cobblestone", new class_2248(s().method_9629(2.0F, 6.0F)));
	public static final class_2248 field_9987 = reg("bedrock", new class_2248(s().method_9629(-1.0F, 3600000.0F).method_42327()));
	/**
	 * Water and lava are plain blocks tagged with a fluid name here, not Minecraft's fluid blocks.
	 */
	public static final class_2248 field_10382 = reg("water", fluid("water"));
	static { reg("lava", fluid("lava")); }
	public static final class_2248 field_10255 = reg("gravel", new class_2248(s().method_9632(0.6F)));
	static { reg("oak_leaves", new class_2248(s().method_9632(0.2F).method_22488())); }
	static { reg("short_grass", new class_2248(s().method_9634().method_51371().method_9618())); }
	public static final class_2248 field_10034 = reg("chest", new class_2281(s().method_9632(2.5F)));
	public static final class_2248 field_10293 = reg("wheat", crop("wheat_seeds", "wheat"));
	public static final class_2248 field_10362 = reg("farmland", new class_2344(s().method_9632(0.6F)));
	public static final class_2248 field_10183 = reg("cake", new class_2248(s().method_9632(0.5F)));
	public static final class_2248 field_10260 = reg("spawner", new class_2248(s().method_9632(5.0F)));
	public static final class_2248 field_10013 = reg("emerald_ore", new class_2248(s().method_9629(3.0F, 3.0F)));
	public static final class_2248 field_10443 = reg("ender_chest", new class_2248(s().method_9629(22.5F, 600.0F)));
	public static final class_2248 field_10234 = reg("emerald_block", new class_2248(s().method_9629(5.0F, 6.0F)));
	public static final class_2248 field_10327 = reg("beacon", new class_2248(s().method_9632(3.0F)));
	public static final class_2248 field_10609 = reg("carrots", crop("carrot", "carrot"));
	public static final class_2248 field_10247 = reg("potatoes", crop("potato", "potato"));
	static { reg("trapped_chest", new class_2281(s().method_9632(2.5F))); }
	public static final class_2248 field_10166 = reg("bone_block", new class_2248(s().method_9632(2.0F)));
	public static final class_2248 field_16328 = reg("barrel", new class_2248(s().method_9632(2.5F)));
	public static final class_2248 field_20421 = reg("bee_nest", new class_4481(s().method_9632(0.3F)));
	public static final class_2248 field_20422 = reg("beehive", new class_4481(s().method_9632(0.6F)));
	public static final class_2248 field_27159 = reg("amethyst_block", new class_2248(s().method_9632(1.5F)));
	public static final class_2248 field_27119 = reg("copper_block", new class_2248(s().method_9629(3.0F, 6.0F)));
	public static final class_2248 field_29031 = reg("cobbled_deepslate", new class_2248(s().method_9629(3.5F, 6.0F)));

	static {
		for (String e : "granite:1.5/6.0 deepslate:3.0/6.0 grass_block:0.6 dirt:0.5 oak_planks:2.0/3.0 sand:0.5 gold_ore:3.0/3.0 iron_ore:3.0/3.0 coal_ore:3.0/3.0 deepslate_iron_ore:4.5/3.0 oak_log:2.0 diamond_ore:3.0/3.0 crafting_table:2.5 furnace:3.5 shulker_box:2.0".split(" ")) {
			String[] p = e.split("[:/]");
			reg(p[0], new class_2248(s().method_9629(Float.parseFloat(p[1]), Float.parseFloat(p[p.length - 1]))));
		}
	}

	private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }
	private static class_2248 fluid(String f) { class_2248 b = new class_2248(s().method_9634().method_51371().method_42327()); b.fluid = f; return b; }
	private static class_2302 crop(String seeds, String produce) {
		class_2302 c = new class_2302(s().method_9634().method_9640().method_9618());
		c.seeds = seeds;
		c.produce = produce;
		return c;
	}
	private static <T extends class_2248> T reg(String id, T block) { BY_ID.put(id, block); return block; }
	static class_2248 byId(String id) { return BY_ID.get(id); }
	static { BY_ID.forEach((id, b) -> class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), b)); }
}
