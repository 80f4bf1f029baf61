// Stand-in for Minecraft 1.21.1 net.minecraft.util.TypeFilter (intermediary class_5575).
package net.minecraft;

public interface class_5575<B, T extends B> {
	T method_31796(B obj);

	static <B, T extends B> class_5575<B, T> method_31795(Class<T> cls) {
		return new class_5575<>() {
			public T method_31796(B obj) {
				return cls.isInstance(obj) ? cls.cast(obj) : null;
			}
		};
	}
}
