// Stand-in for GeckoLib software.bernie.geckolib.cache.object.GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private float rotX, rotY, posY;
	private boolean hidden;

	public void setRotX(float v) { rotX = v; }
	public void setRotY(float v) { rotY = v; }
	public float getPosY() { return posY; }
	public void setPosY(float v) { posY = v; }
	public void setHidden(boolean h) { hidden = h; }
}
