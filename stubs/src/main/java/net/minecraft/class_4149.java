// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.sensor.SensorType (intermediary class_4149).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4149<U extends class_4148<?>> {
	public static final class_4149<class_4148<class_1309>> field_18465 = method_19103("dummy", () -> sensor(Set.of(), (w, e) -> {}));
	public static final class_4149<class_4148<class_1309>> field_18466 = method_19103("nearest_living_entities", () -> sensor(Set.of(class_4140.field_18441, class_4140.field_18442), (w, e) -> {
		List<class_1309> list = new ArrayList<>(w.method_8390(class_1309.class, e.method_5829().method_1009(16, 16, 16), o -> o != e && o.method_5805()));
		list.sort(Comparator.comparingDouble(e::method_5858));
		e.method_18868().method_18878(class_4140.field_18441, list);
		e.method_18868().method_18878(class_4140.field_18442, new class_6670(e, list));
	}));
	public static final class_4149<class_4148<class_1309>> field_18467 = method_19103("nearest_players", () -> sensor(Set.of(class_4140.field_18444, class_4140.field_18443), (w, e) -> {
		List<class_1657> list = w.method_18456().stream().filter(p -> !p.method_7325() && e.method_24516(p, 16)).sorted(Comparator.comparingDouble(e::method_5858)).map(p -> (class_1657) p).toList();
		e.method_18868().method_18878(class_4140.field_18444, list);
		// Minecraft also stores the nearest visible attackable player here; this stub does not.
		e.method_18868().method_18878(class_4140.field_18443, list.stream().filter(p -> class_4148.method_30954(e, p)).findFirst().orElse(null));
	}));
	public static final class_4149<class_4148<class_1309>> field_18469 = method_19103("hurt_by", () -> sensor(Set.of(class_4140.field_18451, class_4140.field_18452), (w, e) -> {
		class_1282 source = e.method_6081();
		e.method_18868().method_18878(class_4140.field_18451, source);
		if (source != null && source.method_5529() instanceof class_1309 attacker) e.method_18868().method_18878(class_4140.field_18452, attacker);
		e.method_18868().method_18904(class_4140.field_18452).ifPresent(a -> {
			if (!a.method_5805() || a.method_37908() != w) e.method_18868().method_18875(class_4140.field_18452);
		});
	}));
	public static final class_4149<class_4148<class_1309>> field_22358 = method_19103("nearest_items", () -> sensor(Set.of(class_4140.field_22332), (w, e) -> {
		List<class_1542> list = new ArrayList<>(w.method_8390(class_1542.class, e.method_5829().method_1009(32, 16, 32), i -> e instanceof class_1308 m && m.method_20820(i.method_6983()) && i.method_24516(e, 32) && e.method_6057(i)));
		list.sort(Comparator.comparingDouble(e::method_5858));
		e.method_18868().method_18878(class_4140.field_22332, list.isEmpty() ? null : list.get(0));
	}));
	private final Supplier<U> field_18471;

	public class_4149(Supplier<U> factory) {
		this.field_18471 = factory;
	}

	public U method_19102() {
		return field_18471.get();
	}

	private static <U extends class_4148<?>> class_4149<U> method_19103(String id, Supplier<U> factory) {
		return class_2378.method_10230(class_7923.field_41130, class_2960.method_60656(id), new class_4149<>(factory));
	}

	private static class_4148<class_1309> sensor(Set<class_4140<?>> out, BiConsumer<class_3218, class_1309> sense) {
		return new class_4148<>() {
			protected void method_19101(class_3218 world, class_1309 entity) {
				sense.accept(world, entity);
			}

			public Set<class_4140<?>> method_19099() {
				return out;
			}
		};
	}
}
