// Stand-in for Minecraft 1.21.1 net.minecraft.world.EntityView (intermediary class_1924).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
	List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

	<T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate);

	List<? extends class_1657> method_18456();

	default List<class_1297> method_8335(class_1297 except, class_238 box) {
		return method_8333(except, box, e -> !e.method_7325());
	}

	default <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return method_18023(class_5575.method_31795(type), box, predicate);
	}

	default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, e -> !e.method_7325());
	}

	default class_1657 method_8604(double x, double y, double z, double maxDistance, Predicate<class_1297> predicate) {
		class_1657 best = null;
		double bestDistance = Double.MAX_VALUE;
		for (class_1657 player : method_18456()) {
			double d = player.method_5649(x, y, z);
			if ((predicate == null || predicate.test(player)) && (maxDistance < 0 || d < maxDistance * maxDistance) && d < bestDistance) {
				best = player;
				bestDistance = d;
			}
		}
		return best;
	}

	default class_1657 method_18470(java.util.UUID uuid) {
		for (class_1657 player : method_18456()) {
			if (player.method_5667().equals(uuid)) {
				return player;
			}
		}
		return null;
	}

	default class_1657 method_18460(class_1297 entity, double maxDistance) {
		return method_8604(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, e -> !e.method_7325());
	}
}
