// Stand-in for GeckoLib software.bernie.geckolib.model.DefaultedGeoModel.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
	private final class_2960 model, texture, animations;

	public DefaultedGeoModel(class_2960 assetSubpath) {
		String ns = assetSubpath.method_12836(), p = subtype() + "/" + assetSubpath.method_12832();
		model = class_2960.method_60655(ns, "geo/" + p + ".geo.json");
		texture = class_2960.method_60655(ns, "textures/" + p + ".png");
		animations = class_2960.method_60655(ns, "animations/" + p + ".animation.json");
	}

	protected abstract String subtype();

	@Override
	public class_2960 getModelResource(T animatable) { return model; }
	@Override
	public class_2960 getTextureResource(T animatable) { return texture; }
	@Override
	public class_2960 getAnimationResource(T animatable) { return animations; }
}
