// Stand-in for GeckoLib software.bernie.geckolib.animatable.GeoEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;

public interface GeoEntity extends GeoAnimatable {
	default void triggerAnim(String controllerName, String animName) {
		// This triggers locally on either side; GeckoLib's version, called on the server, sends a
		// sync packet to clients instead.
		getAnimatableInstanceCache().getManagerForId(((class_1297) this).method_5628()).tryTriggerAnimation(controllerName, animName);
	}
}
