// Stand-in for GeckoLib software.bernie.geckolib.animation.PlayState.
package software.bernie.geckolib.animation;

public enum PlayState { CONTINUE, STOP }
