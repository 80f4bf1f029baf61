// Stand-in for Minecraft 1.21.1 net.minecraft.registry.SimpleDefaultedRegistry (intermediary class_2348).
package net.minecraft;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
	private final class_2960 field_11014;

	public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
		super(key);
		this.field_11014 = class_2960.method_60654(defaultId);
	}

	public class_2960 method_10137() {
		return field_11014;
	}

	@Override
	public T method_10223(class_2960 id) {
		T t = id == null ? null : super.method_10223(id);
		return t != null ? t : super.method_10223(field_11014);
	}

	@Override
	public class_2960 method_10221(T value) {
		class_2960 id = super.method_10221(value);
		return id != null ? id : field_11014;
	}
}
