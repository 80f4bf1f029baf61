// Stand-in for Minecraft 1.21.1 net.minecraft.world.World (intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936, AutoCloseable {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
	public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));
	public final boolean field_9236;
	public final class_5819 field_9229;
	protected final Data data;
	private final class_5321<class_1937> registryKey;
	private final class_5455 registryManager;
	private final class_8109 damageSources;
	private final class_8921 tickManager = new class_8921();
	private final class_3695 profiler = new class_3695() {
		public void method_15396(String location) {
		}

		public void method_15407() {
		}
	};

	public static final class Data {
		public final Map<class_2338, class_2680> blocks = new HashMap<>();
		public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
		public final List<class_1297> entities = new ArrayList<>();
		public final List<String> events = new ArrayList<>();
		public long time;
		public long timeOfDay = 1000;
		public boolean raining;
		public boolean thundering;
	}

	protected class_1937(class_5321<class_1937> registryKey, class_5455 registryManager, boolean isClient, Data data) {
		this.registryKey = registryKey;
		this.registryManager = registryManager;
		this.field_9236 = isClient;
		this.field_9229 = class_5819.method_43047();
		this.data = data == null ? new Data() : data;
		this.damageSources = new class_8109(registryManager);
	}

	public Data getData() {
		return data;
	}

	public class_5321<class_1937> method_27983() {
		return registryKey;
	}

	@Override
	public boolean method_8608() {
		return field_9236;
	}

	@Override
	public class_5819 method_8409() {
		return field_9229;
	}

	@Override
	public class_5455 method_30349() {
		return registryManager;
	}

	@Override
	public MinecraftServer method_8503() {
		return null;
	}

	@Override
	public class_1267 method_8407() {
		return class_1267.field_5802;
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public class_8921 method_54719() {
		return tickManager;
	}

	public class_3695 method_16107() {
		return profiler;
	}

	/**
	 * Every dimension spans the same heights here; Minecraft takes the range from the dimension
	 * type.
	 */
	@Override
	public int method_31600() {
		return 320;
	}

	@Override
	public int method_31607() {
		return -64;
	}

	/**
	 * Checks y only; Minecraft also bounds x and z.
	 */
	public boolean method_8477(class_2338 pos) {
		return pos.method_10264() >= method_31607() && pos.method_10264() < method_31600();
	}

	/**
	 * Biome follows only dimension and x here, not chunk data as in Minecraft.
	 */
	@Override
	public class_6880<class_1959> method_23753(class_2338 pos) {
		class_5321<class_1959> biome = registryKey == field_25180 ? class_1972.field_9461 : registryKey == field_25181 ? class_1972.field_9411 : pos.method_10263() >= 10000 ? class_1972.field_9424 : pos.method_10263() < -10000 ? class_1972.field_9454 : class_1972.field_9451;
		return class_1972.ENTRIES.get(biome);
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = data.blocks.get(pos);
		if (state != null) {
			return state;
		}
		return (pos.method_10264() < 64 && method_8477(pos) ? class_2246.field_10340 : class_2246.field_10124).method_9564();
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return data.blockEntities.get(pos);
	}

	public void method_8438(class_2586 blockEntity) {
		blockEntity.method_31662(this);
		data.blockEntities.put(blockEntity.method_11016().method_10062(), blockEntity);
	}

	public void method_8544(class_2338 pos) {
		class_2586 removed = data.blockEntities.remove(pos);
		if (removed != null) {
			removed.method_11012();
		}
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	/**
	 * Flags are ignored: no neighbour updates or client sync, unlike Minecraft.
	 */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (!method_8477(pos)) {
			return false;
		}
		pos = pos.method_10062();
		class_2680 old = method_8320(pos);
		if (old == state) {
			return false;
		}
		data.blocks.put(pos, state);
		boolean changed = old.method_26204() != state.method_26204();
		if (changed) {
			old.method_26197(this, pos, state, false);
			method_8544(pos);
		}
		class_2586 blockEntity = data.blockEntities.get(pos);
		if (blockEntity != null) {
			blockEntity.method_31664(state);
		} else if (state.method_31709() && state.method_26204() instanceof class_2343 provider) {
			blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				method_8438(blockEntity);
			}
		}
		if (changed) {
			state.method_26182(this, pos, old, false);
		}
		return true;
	}

	/**
	 * Ignores move and any fluid, which Minecraft keeps in place.
	 */
	@Override
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		if (entity.method_31481() || data.entities.contains(entity)) {
			return false;
		}
		data.entities.add(entity);
		return true;
	}

	public class_1297 method_8469(int id) {
		for (class_1297 entity : data.entities) {
			if (entity.method_5628() == id && !entity.method_31481()) {
				return entity;
			}
		}
		return null;
	}

	public List<class_1297> getEntities() {
		data.entities.removeIf(e -> e.method_31481() || e.method_37908() == null || e.method_37908().data != data);
		return new ArrayList<>(data.entities);
	}

	@Override
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		List<class_1297> result = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity != except && entity.method_5829().method_994(box) && (predicate == null || predicate.test(entity))) {
				result.add(entity);
			}
		}
		return result;
	}

	@Override
	public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
		List<T> result = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			T cast = filter.method_31796(entity);
			if (cast != null && entity.method_5829().method_994(box) && (predicate == null || predicate.test(cast))) {
				result.add(cast);
			}
		}
		return result;
	}

	@Override
	public List<? extends class_1657> method_18456() {
		List<class_1657> players = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_1657 player) {
				players.add(player);
			}
		}
		return players;
	}

	/**
	 * Applied here directly; Minecraft's server sends it to clients instead.
	 */
	public void method_8421(class_1297 entity, byte status) {
		data.events.add("status " + entity.method_5628() + " " + status);
		entity.method_5711(status);
	}

	public long method_8510() {
		return data.time;
	}

	public long method_8532() {
		return data.timeOfDay;
	}

	public boolean method_8530() {
		long t = data.timeOfDay % 24000;
		return t < 12542 || t > 23459;
	}

	public boolean method_8419() {
		return data.raining;
	}

	@Override
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		data.events.add("sound " + sound.method_14833() + " " + x + " " + y + " " + z);
	}

	public void tick() {
		if (field_9236) {
			return;
		}
		data.time++;
		data.timeOfDay++;
		for (class_1297 entity : getEntities()) {
			if (!entity.method_31481() && entity.method_37908().data == data) {
				if (entity.method_5765()) entity.method_5842(); else entity.method_5773();
			}
		}
		getEntities();
	}

	@Override
	public void close() {
	}
}
