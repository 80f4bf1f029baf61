// Stand-in for GeckoLib software.bernie.geckolib.util.GeckoLibUtil.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	/**
	 * Always a plain cache keyed by id, while GeckoLib picks a singleton or instanced cache
	 * depending on the animatable's type.
	 */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) { return new AnimatableInstanceCache(animatable); }
}
