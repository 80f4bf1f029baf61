// Stand-in for GeckoLib software.bernie.geckolib.constant.DefaultAnimations.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

public final class DefaultAnimations {
	public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
	public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
	public static final RawAnimation DIE = RawAnimation.begin().thenPlay("misc.die");
	public static final RawAnimation SIT = RawAnimation.begin().thenPlay("misc.sit");

	public static <T extends GeoAnimatable> AnimationController<T> genericLivingController(T animatable) {
		return new AnimationController<>(animatable, "Living", 10, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE));
	}
}
