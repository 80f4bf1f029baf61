// Stand-in for Minecraft 1.21.1 net.minecraft.text.Style (intermediary class_2583).
package net.minecraft;

import java.util.Objects;

/**
 * Carries no hover event or font, both of which Minecraft's Style holds, so merging and equality
 * cover only these eight fields.
 */
public final class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null, null, null);
	final class_5251 field_11855;
	final Boolean field_11856, field_11852, field_11851, field_11857, field_11861;
	final String field_11859;
	final class_2558 field_11853;

	private class_2583(class_5251 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, String insertion, class_2558 clickEvent) {
		this.field_11855 = color;
		this.field_11856 = bold;
		this.field_11852 = italic;
		this.field_11851 = underlined;
		this.field_11857 = strikethrough;
		this.field_11861 = obfuscated;
		this.field_11859 = insertion;
		this.field_11853 = clickEvent;
	}

	public class_2583 method_27703(class_5251 c) {
		return new class_2583(c, field_11856, field_11852, field_11851, field_11857, field_11861, field_11859, field_11853);
	}

	public class_2583 method_10977(class_124 f) {
		return method_27703(f == null ? null : class_5251.method_27718(f));
	}

	public class_2583 method_36139(int rgb) {
		return method_27703(class_5251.method_27717(rgb));
	}

	public class_2583 method_10982(Boolean v) {
		return new class_2583(field_11855, v, field_11852, field_11851, field_11857, field_11861, field_11859, field_11853);
	}

	public class_2583 method_10978(Boolean v) {
		return new class_2583(field_11855, field_11856, v, field_11851, field_11857, field_11861, field_11859, field_11853);
	}

	public class_2583 method_30938(Boolean v) {
		return new class_2583(field_11855, field_11856, field_11852, v, field_11857, field_11861, field_11859, field_11853);
	}

	public class_2583 method_36140(Boolean v) {
		return new class_2583(field_11855, field_11856, field_11852, field_11851, v, field_11861, field_11859, field_11853);
	}

	public class_2583 method_36141(Boolean v) {
		return new class_2583(field_11855, field_11856, field_11852, field_11851, field_11857, v, field_11859, field_11853);
	}

	public class_2583 method_10975(String v) {
		return new class_2583(field_11855, field_11856, field_11852, field_11851, field_11857, field_11861, v, field_11853);
	}

	public class_2583 method_10958(class_2558 e) {
		return new class_2583(field_11855, field_11856, field_11852, field_11851, field_11857, field_11861, field_11859, e);
	}

	public class_2558 method_10970() {
		return field_11853;
	}

	public class_2583 method_27706(class_124 f) {
		return switch (f) {
			case field_1051 -> method_36141(true);
			case field_1067 -> method_10982(true);
			case field_1055 -> method_36140(true);
			case field_1073 -> method_30938(true);
			case field_1056 -> method_10978(true);
			case field_1070 -> field_24360;
			default -> method_10977(f);
		};
	}

	public class_2583 method_27705(class_124... fs) {
		class_2583 s = this;
		for (class_124 f : fs) s = s.method_27706(f);
		return s;
	}

	public class_2583 method_27702(class_2583 p) {
		return new class_2583(field_11855 != null ? field_11855 : p.field_11855, field_11856 != null ? field_11856 : p.field_11856, field_11852 != null ? field_11852 : p.field_11852,
			field_11851 != null ? field_11851 : p.field_11851, field_11857 != null ? field_11857 : p.field_11857, field_11861 != null ? field_11861 : p.field_11861, field_11859 != null ? field_11859 : p.field_11859,
			field_11853 != null ? field_11853 : p.field_11853);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2583 s && Objects.equals(s.field_11855, field_11855) && Objects.equals(s.field_11856, field_11856) && Objects.equals(s.field_11852, field_11852)
			&& Objects.equals(s.field_11851, field_11851) && Objects.equals(s.field_11857, field_11857) && Objects.equals(s.field_11861, field_11861) && Objects.equals(s.field_11859, field_11859) && Objects.equals(s.field_11853, field_11853);
	}

	@Override
	public int hashCode() {
		return Objects.hash(field_11855, field_11856, field_11852, field_11851, field_11857, field_11861, field_11859, field_11853);
	}

	@Override
	public String toString() {
		return "Style{color=" + field_11855 + ", bold=" + field_11856 + ", italic=" + field_11852 + ", underlined=" + field_11851 + ", strikethrough=" + field_11857 + ", obfuscated=" + field_11861 + "}";
	}
}
