// Stand-in for Minecraft 1.21.1 net.minecraft.data.DataProvider (intermediary class_2405).
package net.minecraft;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
	Comparator<String> field_39213 = Comparator.<String>comparingInt(k -> k.equals("type") ? 0 : k.equals("parent") ? 1 : 2).thenComparing(Comparator.naturalOrder());

	CompletableFuture<?> method_10319(class_7403 writer);

	String method_10321();

	static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
		byte[] bytes = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)).getBytes(StandardCharsets.UTF_8);
		// Writes on the calling thread and throws if the write fails. Minecraft runs the write on
		// a worker executor and logs an IOException instead.
		try {
			writer.method_43346(path, bytes, Hashing.sha1().hashBytes(bytes));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return CompletableFuture.completedFuture(null);
	}

	private static JsonElement sorted(JsonElement json) {
		if (json instanceof JsonArray array) {
			JsonArray out = new JsonArray();
			array.forEach(e -> out.add(sorted(e)));
			return out;
		}
		if (!(json instanceof JsonObject object)) return json;
		List<String> keys = new ArrayList<>(object.keySet());
		keys.sort(field_39213);
		JsonObject out = new JsonObject();
		keys.forEach(k -> out.add(k, sorted(object.get(k))));
		return out;
	}
}
