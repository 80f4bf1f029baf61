// Stand-in for GeckoLib software.bernie.geckolib.animation.AnimationProcessor.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();

	/**
	 * This always returns null here, because no bones are ever added; GeckoLib returns the bone
	 * from the loaded model.
	 */
	public GeoBone getBone(String boneName) { return bones.get(boneName); }
}
