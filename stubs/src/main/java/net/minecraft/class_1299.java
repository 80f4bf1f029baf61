// Stand-in for Minecraft 1.21.1 net.minecraft.entity.EntityType (intermediary class_1299).
package net.minecraft;

import java.util.Optional;

/**
 * Registers only the eleven types below, far fewer than the game's registry.
 */
public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
	public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5902(class_1311.field_17715).method_5904().method_5901().method_17687(0.6f, 1.8f));
	public static final class_1299<class_1452> field_6093 = register("pig", class_1300.method_5903(class_1452::new, class_1311.field_6294).method_17687(0.9f, 0.9f));
	public static final class_1299<class_1430> field_6085 = register("cow", class_1300.method_5903(class_1430::new, class_1311.field_6294).method_17687(0.9f, 1.4f));
	public static final class_1299<class_1642> field_6051 = register("zombie", class_1300.method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
	public static final class_1299<class_1548> field_6046 = register("creeper", class_1300.method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6f, 1.7f));
	public static final class_1299<class_1646> field_6077 = register("villager", class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6f, 1.95f));
	public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1300.method_5903(class_1439::new, class_1311.field_17715).method_17687(1.4f, 2.7f));
	public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
	public static final class_1299<class_1493> field_6055 = register("wolf", class_1300.method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6f, 0.85f));
	public static final class_1299<class_1451> field_16281 = register("cat", class_1300.method_5903(class_1451::new, class_1311.field_6294).method_17687(0.6f, 0.7f));
	public static final class_1299<class_1453> field_6104 = register("parrot", class_1300.method_5903(class_1453::new, class_1311.field_6294).method_17687(0.5f, 0.9f));
	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final float width, height;
	private final boolean saveable, summonable;
	private String translationKey;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, boolean saveable, boolean summonable, float width, float height) {
		this.saveable = saveable;
		this.summonable = summonable;
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), builder.method_5905(id));
	}

	public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_10221(type); }
	public static Optional<class_1299<?>> method_5898(String id) { return class_7923.field_41177.method_17966(class_2960.method_60654(id)); }
	public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world) {
		return method_5898(nbt.method_10558("id")).map(t -> t.method_5883(world)).map(e -> { e.method_5651(nbt); return e; });
	}

	@SuppressWarnings("unchecked")
	public T method_31796(class_1297 entity) { return entity.method_5864() == this ? (T) entity : null; }
	/**
	 * Skips the game's feature-flag check, which gives null for types disabled in the world.
	 */
	public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }
	public boolean method_5893() { return saveable; }
	public boolean method_5896() { return summonable; }
	public float method_17685() { return width; }
	public float method_17686() { return height; }
	public String method_5882() {
		if (translationKey == null) translationKey = class_156.method_646("entity", method_5890(this));
		return translationKey;
	}
	public class_2561 method_5897() { return class_2561.method_43471(method_5882()); }
	@SuppressWarnings("unchecked")
	public class_6880.class_6883<class_1299<?>> method_40124() { return (class_6880.class_6883<class_1299<?>>) (Object) class_7923.field_41177.method_47983(this); }
	public String toString() { return "EntityType[" + method_5890(this) + "]"; }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6f, height = 1.8f;
		private boolean saveable = true, summonable = true;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); }
		public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) { return new class_1300<>(null, spawnGroup); }
		public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * The range is ignored, as is the interval in method_27300; the game's builder keeps both
		 * for entity tracking.
		 */
		public class_1300<T> method_27299(int range) { return this; }
		public class_1300<T> method_27300(int interval) { return this; }
		public class_1300<T> method_5901() { summonable = false; return this; }
		public class_1300<T> method_5904() { saveable = false; return this; }
		/**
		 * The id is unused here; the game's builder uses it to look up a data-fixer type for
		 * saveable entities.
		 */
		public class_1299<T> method_5905(String id) { return new class_1299<>(factory, spawnGroup, saveable, summonable, width, height); }
	}
}
