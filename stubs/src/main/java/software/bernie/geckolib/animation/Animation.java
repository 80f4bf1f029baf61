// Stand-in for GeckoLib software.bernie.geckolib.animation.Animation.
package software.bernie.geckolib.animation;

public record Animation(String name, double length, LoopType loopType) {
	public interface LoopType {
		LoopType DEFAULT = () -> "default", PLAY_ONCE = () -> "play_once", HOLD_ON_LAST_FRAME = () -> "hold_on_last_frame", LOOP = () -> "loop";

		String getName();
	}
}
