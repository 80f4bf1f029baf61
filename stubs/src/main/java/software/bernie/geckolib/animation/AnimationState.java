// Stand-in for GeckoLib software.bernie.geckolib.animation.AnimationState.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	private final float limbSwing, limbSwingAmount, partialTick;
	private final boolean isMoving;
	private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
	private AnimationController<T> controller;
	public double animationTick;

	public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
		this.animatable = animatable;
		this.limbSwing = limbSwing;
		this.limbSwingAmount = limbSwingAmount;
		this.partialTick = partialTick;
		this.isMoving = isMoving;
	}

	public T getAnimatable() { return animatable; }
	public float getLimbSwing() { return limbSwing; }
	public float getLimbSwingAmount() { return limbSwingAmount; }
	public boolean isMoving() { return isMoving; }
	public double getAnimationTick() { return animationTick; }
	public AnimationController<T> getController() { return controller; }

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) { return (D) extraData.get(ticket); }

	/**
	 * Nothing here sets controller, so this throws; GeckoLib sets it before each handler call.
	 */
	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
