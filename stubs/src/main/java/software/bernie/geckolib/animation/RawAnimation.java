// Stand-in for GeckoLib software.bernie.geckolib.animation.RawAnimation.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {}

	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		animationList.add(new Stage(animationName, loopType));
		return this;
	}
	public RawAnimation thenLoop(String animationName) { return then(animationName, Animation.LoopType.LOOP); }
	public RawAnimation thenPlay(String animationName) { return then(animationName, Animation.LoopType.PLAY_ONCE); }

	@Override
	public boolean equals(Object o) { return o instanceof RawAnimation r && r.animationList.equals(animationList); }
	@Override
	public int hashCode() { return animationList.hashCode(); }
	@Override
	public String toString() { return "RawAnimation" + animationList.stream().map(Stage::animationName).toList(); }

	public record Stage(String animationName, Animation.LoopType loopType) {}
}
