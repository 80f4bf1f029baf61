// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePackProfile (intermediary class_3288).
package net.minecraft;

public class class_3288 {
	private final class_9224 field_49037;
	private final class_7680 field_14273;
	private final class_9225 field_49039;

	public class_3288(class_9224 info, class_7680 packFactory, class_9225 position) {
		this.field_49037 = info;
		this.field_14273 = packFactory;
		this.field_49039 = position;
	}

	/**
	 * Ignores the type and reads no metadata; Minecraft returns null when pack metadata is
	 * missing.
	 */
	public static class_3288 method_45275(class_9224 info, class_7680 packFactory, class_3264 type, class_9225 position) {
		return new class_3288(info, packFactory, position);
	}

	public String method_14463() { return field_49037.id(); }
	public class_3262 method_14458() { return field_14273.method_52424(field_49037); }

	public interface class_7680 {
		class_3262 method_52424(class_9224 info);
	}

	public enum class_3289 { field_14280, field_14281 }
}
