// Stand-in for GeckoLib software.bernie.geckolib.animation.AnimationProcessor.
package software.bernie.geckolib.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();
	private class_2960 loaded;

	public GeoBone getBone(String boneName) { return bones.get(boneName); }
	public Map<String, GeoBone> getRegisteredBones() { return bones; }

	public void setActiveModel(class_2960 model) {
		if (model.equals(loaded)) return;
		loaded = model;
		bones.clear();
		try (InputStream in = AnimationProcessor.class.getResourceAsStream("/assets/" + model.method_12836() + "/" + model.method_12832())) {
			if (in == null) return;
			for (JsonElement geo : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("minecraft:geometry"))
				for (JsonElement b : geo.getAsJsonObject().getAsJsonArray("bones")) {
					GeoBone bone = new GeoBone(b.getAsJsonObject().get("name").getAsString());
					if (b.getAsJsonObject().has("pivot")) {
						var p = b.getAsJsonObject().getAsJsonArray("pivot");
						bone.setPosX(p.get(0).getAsFloat());
						bone.setPosY(p.get(1).getAsFloat());
						bone.setPosZ(p.get(2).getAsFloat());
					}
					bones.put(bone.getName(), bone);
				}
		} catch (Exception e) {
			throw new RuntimeException("Could not load geo model " + model, e);
		}
	}
}
