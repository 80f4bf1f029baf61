// Stand-in for GeckoLib software.bernie.geckolib.animation.AnimationController.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	protected RawAnimation currentRawAnimation, triggeredAnimation;
	protected State animationState = State.STOPPED;

	public AnimationController(T animatable, AnimationStateHandler<T> handler) { this(animatable, "base_controller", 0, handler); }
	public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) { this(animatable, name, 0, handler); }
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = handler;
	}

	public String getName() { return name; }
	public State getAnimationState() { return animationState; }

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerableAnimations.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation anim = triggerableAnimations.get(animName);
		if (anim == null) return false;
		triggeredAnimation = anim;
		setAnimation(anim);
		return true;
	}

	public void setAnimation(RawAnimation animation) {
		currentRawAnimation = animation;
		// A null animation here only clears the current one and leaves the state as it was;
		// GeckoLib stops the controller instead.
		if (animation != null) animationState = State.RUNNING;
	}

	/**
	 * This sets STOPPED; GeckoLib instead marks the animation to be reloaded on the next set.
	 */
	public void forceAnimationReset() { animationState = State.STOPPED; }

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }
}
