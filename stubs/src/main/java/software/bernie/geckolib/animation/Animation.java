// Stand-in for GeckoLib software.bernie.geckolib.animation.Animation.
package software.bernie.geckolib.animation;

public record Animation(String name, double length, LoopType loopType) {
	public interface LoopType {
		/**
		 * Only PLAY_ONCE and LOOP exist here; GeckoLib also defines DEFAULT and
		 * HOLD_ON_LAST_FRAME.
		 */
		LoopType PLAY_ONCE = () -> "play_once", LOOP = () -> "loop";

		String getName();
	}
}
