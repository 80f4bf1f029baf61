// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.MemoryModuleType (intermediary class_4140).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public class class_4140<U> {
	public static final class_4140<Object> field_18437 = method_20738("dummy");
	public static final class_4140<List<class_1309>> field_18441 = method_20738("mobs");
	public static final class_4140<class_6670> field_18442 = method_20738("visible_mobs");
	public static final class_4140<List<class_1657>> field_18444 = method_20738("nearest_players");
	public static final class_4140<class_1657> field_18443 = method_20738("nearest_visible_player");
	public static final class_4140<class_4142> field_18445 = method_20738("walk_target");
	public static final class_4140<class_4115> field_18446 = method_20738("look_target");
	public static final class_4140<class_1296> field_18448 = method_20738("breed_target");
	public static final class_4140<Object> field_18449 = method_20738("path");
	public static final class_4140<class_1282> field_18451 = method_20738("hurt_by");
	public static final class_4140<class_1309> field_18452 = method_20738("hurt_by_entity");
	public static final class_4140<class_1309> field_18453 = method_20738("nearest_hostile");
	public static final class_4140<Long> field_19293 = method_20738("cant_reach_walk_target_since");
	public static final class_4140<class_1542> field_22332 = method_20738("nearest_visible_wanted_item");
	public static final class_4140<UUID> field_22333 = method_20738("angry_at");
	public static final class_4140<Boolean> field_22353 = method_20738("pacified");
	public static final class_4140<class_1309> field_22355 = method_20738("attack_target");
	public static final class_4140<class_2338> field_22474 = method_20738("nearest_repellent");
	public static final class_4140<Boolean> field_22475 = method_20738("attack_cooling_down");
	public static final class_4140<class_1657> field_28325 = method_20738("tempting_player");
	public static final class_4140<Integer> field_28326 = method_20738("temptation_cooldown_ticks");
	public static final class_4140<Boolean> field_28327 = method_20738("is_tempted");
	public static final class_4140<Boolean> field_39408 = method_20738("is_panicking");
	private final Optional<Codec<U>> field_24668;

	public class_4140(Optional<Codec<U>> codec) {
		this.field_24668 = codec;
	}

	/**
	 * Every memory type made here has an empty codec, so none is saved. Minecraft registers some,
	 * angry_at among them, with a codec so that they persist.
	 */
	private static <U> class_4140<U> method_20738(String id) {
		return class_2378.method_10230(class_7923.field_41129, class_2960.method_60656(id), new class_4140<U>(Optional.empty()));
	}
}
