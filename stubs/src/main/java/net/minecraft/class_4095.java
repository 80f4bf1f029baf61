// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.Brain (intermediary class_4095).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.*;

public class class_4095<E extends class_1309> {
	private final Map<class_4140<?>, Optional<?>> field_18322 = new LinkedHashMap<>();
	private final Map<class_4140<?>, Long> expiry = new HashMap<>();
	private final Map<class_4149<?>, class_4148<? super E>> field_18323 = new LinkedHashMap<>();
	private final Map<Integer, Map<class_4168, Set<class_7893<? super E>>>> field_18324 = new TreeMap<>();
	private final Map<class_4168, Set<Pair<class_4140<?>, class_4141>>> field_18326 = new HashMap<>();
	private final Map<class_4168, Set<class_4140<?>>> field_22282 = new HashMap<>();
	private Set<class_4168> field_18327 = new HashSet<>();
	private final Set<class_4168> field_18328 = new LinkedHashSet<>();
	private class_4168 field_18329 = class_4168.field_18595;

	public class_4095(Collection<? extends class_4140<?>> memories, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
		for (class_4140<?> m : memories) field_18322.put(m, Optional.empty());
		for (class_4149<? extends class_4148<? super E>> t : sensors) {
			class_4148<? super E> s = t.method_19102();
			field_18323.put(t, s);
			for (class_4140<?> m : s.method_19099()) field_18322.put(m, Optional.empty());
		}
	}

	public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memories, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
		return new class_5303<>(memories, sensors);
	}

	public boolean method_18896(class_4140<?> type) {
		return method_18876(type, class_4141.field_18456);
	}

	public void method_18875(class_4140<?> type) {
		method_24535(type, Optional.empty());
	}

	public <U> void method_18878(class_4140<U> type, U value) {
		method_24535(type, Optional.ofNullable(value));
	}

	public <U> void method_24525(class_4140<U> type, U value, long ttl) {
		method_24535(type, Optional.of(value));
		if (field_18322.containsKey(type) && field_18322.get(type).isPresent()) expiry.put(type, ttl);
	}

	void method_24535(class_4140<?> type, Optional<?> value) {
		if (!field_18322.containsKey(type)) return;
		if (value.isPresent() && value.get() instanceof Collection<?> c && c.isEmpty()) value = Optional.empty();
		field_18322.put(type, value);
		expiry.remove(type);
	}

	@SuppressWarnings("unchecked")
	public <U> Optional<U> method_18904(class_4140<U> type) {
		Optional<?> o = field_18322.get(type);
		if (o == null) throw new IllegalStateException("Unregistered memory fetched: " + type);
		return (Optional<U>) o;
	}

	@SuppressWarnings("unchecked")
	public <U> Optional<U> method_46873(class_4140<U> type) {
		return (Optional<U>) field_18322.get(type);
	}

	public <U> boolean method_29519(class_4140<U> type, U value) {
		Optional<?> o = field_18322.get(type);
		return o != null && o.isPresent() && o.get().equals(value);
	}

	public boolean method_18876(class_4140<?> type, class_4141 state) {
		Optional<?> o = field_18322.get(type);
		return o != null && (state == class_4141.field_18458 || (state == class_4141.field_18456) == o.isPresent());
	}

	public void method_18890(Set<class_4168> core) {
		field_18327 = core;
	}

	public void method_18897(class_4168 activity) {
		field_18329 = activity;
	}

	public void method_24536() {
		method_18880(field_18329);
	}

	public void method_24531(List<class_4168> activities) {
		for (class_4168 a : activities) {
			if (method_18874(a)) {
				method_18880(a);
				break;
			}
		}
	}

	private void method_18880(class_4168 activity) {
		if (field_18328.contains(activity)) return;
		for (class_4168 a : field_18328) if (a != activity) field_22282.getOrDefault(a, Set.of()).forEach(this::method_18875);
		field_18328.clear();
		field_18328.addAll(field_18327);
		field_18328.add(activity);
	}

	private boolean method_18874(class_4168 activity) {
		Set<Pair<class_4140<?>, class_4141>> req = field_18326.get(activity);
		return req != null && req.stream().allMatch(p -> method_18876(p.getFirst(), p.getSecond()));
	}

	public void method_18881(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> tasks) {
		method_24530(activity, tasks, ImmutableSet.of(), new HashSet<>());
	}

	public void method_18882(class_4168 activity, int begin, ImmutableList<? extends class_7893<? super E>> tasks) {
		method_18881(activity, method_24524(begin, tasks));
	}

	public void method_24527(class_4168 activity, int begin, ImmutableList<? extends class_7893<? super E>> tasks, class_4140<?> memory) {
		method_24530(activity, method_24524(begin, tasks), ImmutableSet.of(Pair.of(memory, class_4141.field_18456)), ImmutableSet.of(memory));
	}

	public void method_24530(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> tasks, Set<Pair<class_4140<?>, class_4141>> required, Set<class_4140<?>> forgetting) {
		field_18326.put(activity, required);
		if (!forgetting.isEmpty()) field_22282.put(activity, forgetting);
		for (Pair<Integer, ? extends class_7893<? super E>> p : tasks)
			field_18324.computeIfAbsent(p.getFirst(), k -> new LinkedHashMap<>()).computeIfAbsent(activity, k -> new LinkedHashSet<>()).add(p.getSecond());
	}

	private ImmutableList<Pair<Integer, ? extends class_7893<? super E>>> method_24524(int begin, ImmutableList<? extends class_7893<? super E>> tasks) {
		ImmutableList.Builder<Pair<Integer, ? extends class_7893<? super E>>> b = ImmutableList.builder();
		for (class_7893<? super E> t : tasks) b.add(Pair.of(begin++, t));
		return b.build();
	}

	public List<class_7893<? super E>> method_27074() {
		List<class_7893<? super E>> l = new ArrayList<>();
		for (Map<class_4168, Set<class_7893<? super E>>> m : field_18324.values())
			for (Set<class_7893<? super E>> s : m.values())
				for (class_7893<? super E> t : s) if (t.method_18921() == class_4097.class_4098.field_18338) l.add(t);
		return l;
	}

	public void method_19542(class_3218 world, E entity) {
		for (class_4140<?> m : new ArrayList<>(expiry.keySet())) {
			long t = expiry.get(m) - 1;
			if (t <= 0) method_18875(m);
			else expiry.put(m, t);
		}
		for (class_4148<? super E> s : field_18323.values()) s.method_19100(world, entity);
		long time = world.method_8510();
		for (Map<class_4168, Set<class_7893<? super E>>> m : field_18324.values())
			for (Map.Entry<class_4168, Set<class_7893<? super E>>> e : m.entrySet())
				if (field_18328.contains(e.getKey()))
					for (class_7893<? super E> t : e.getValue()) if (t.method_18921() == class_4097.class_4098.field_18337) t.method_18922(world, entity, time);
		for (class_7893<? super E> t : method_27074()) t.method_18923(world, entity, time);
	}

	public static final class class_5303<E extends class_1309> {
		private final Collection<? extends class_4140<?>> field_24658;
		private final Collection<? extends class_4149<? extends class_4148<? super E>>> field_24659;

		class_5303(Collection<? extends class_4140<?>> memories, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
			this.field_24658 = memories;
			this.field_24659 = sensors;
		}

		/**
		 * Ignores the data and returns a brain with empty memories, while the real profile
		 * restores saved memories from it.
		 */
		public class_4095<E> method_28335(Dynamic<?> data) {
			return new class_4095<>(field_24658, field_24659);
		}
	}
}
