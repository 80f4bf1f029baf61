// Stand-in for Minecraft 1.21.1 net.minecraft.text.ClickEvent (intermediary class_2558).
package net.minecraft;

import java.util.Objects;

public class class_2558 {
	private final class_2559 field_11741;
	private final String field_11740;

	public class_2558(class_2559 action, String value) {
		this.field_11741 = action;
		this.field_11740 = value;
	}

	public class_2559 method_10845() { return field_11741; }
	public String method_10844() { return field_11740; }

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2558 e && e.field_11741 == field_11741 && e.field_11740.equals(field_11740);
	}

	@Override
	public int hashCode() {
		return Objects.hash(field_11741, field_11740);
	}

	/**
	 * One constant only; Minecraft's action enum defines several.
	 */
	public enum class_2559 {
		field_21462
	}
}
