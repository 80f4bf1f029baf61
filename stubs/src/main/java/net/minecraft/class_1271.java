// Stand-in for Minecraft 1.21.1 net.minecraft.util.TypedActionResult (intermediary class_1271).
package net.minecraft;

public class class_1271<T> {
	private final class_1269 field_5815;
	private final T field_5816;

	public class_1271(class_1269 result, T value) {
		this.field_5815 = result;
		this.field_5816 = value;
	}

	public class_1269 method_5467() {
		return field_5815;
	}

	public T method_5466() {
		return field_5816;
	}

	public static <T> class_1271<T> method_22427(T data) {
		return new class_1271<>(class_1269.field_5812, data);
	}

	public static <T> class_1271<T> method_22428(T data) {
		return new class_1271<>(class_1269.field_21466, data);
	}

	public static <T> class_1271<T> method_22430(T data) {
		return new class_1271<>(class_1269.field_5811, data);
	}

	public static <T> class_1271<T> method_22431(T data) {
		return new class_1271<>(class_1269.field_5814, data);
	}

	public static <T> class_1271<T> method_29237(T data, boolean swingHand) {
		return swingHand ? method_22427(data) : method_22428(data);
	}
}
