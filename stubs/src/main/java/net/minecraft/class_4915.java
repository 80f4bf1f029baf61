// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.ItemModelGenerator (intermediary class_4915).
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
	public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

	public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
		this.field_22844 = writer;
	}

	public void method_25733(class_1792 item, class_4942 model) {
		model.method_25852(class_4941.method_25840(item), class_4944.method_25871(item), field_22844);
	}
}
