// Stand-in for Minecraft 1.21.1 net.minecraft.util.collection.DefaultedList (intermediary class_2371).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class class_2371<E> extends AbstractList<E> {
	private final List<E> field_11115;
	private final E field_11116;

	protected class_2371(List<E> delegate, E initialElement) {
		this.field_11115 = delegate;
		this.field_11116 = initialElement;
	}

	public static <E> class_2371<E> method_10211() {
		return new class_2371<>(new ArrayList<>(), null);
	}

	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		Objects.requireNonNull(defaultValue);
		Object[] a = new Object[size];
		Arrays.fill(a, defaultValue);
		@SuppressWarnings("unchecked") List<E> l = (List<E>) Arrays.asList(a);
		return new class_2371<>(l, defaultValue);
	}

	@Override
	public E get(int i) {
		return field_11115.get(i);
	}

	@Override
	public E set(int i, E e) {
		return field_11115.set(i, Objects.requireNonNull(e));
	}

	@Override
	public void add(int i, E e) {
		field_11115.add(i, Objects.requireNonNull(e));
	}

	@Override
	public E remove(int i) {
		return field_11115.remove(i);
	}

	@Override
	public int size() {
		return field_11115.size();
	}

	@Override
	public void clear() {
		if (field_11116 == null) super.clear();
		else for (int i = 0; i < size(); i++) set(i, field_11116);
	}
}
