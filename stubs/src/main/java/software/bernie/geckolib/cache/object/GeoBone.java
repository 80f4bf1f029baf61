// Stand-in for GeckoLib software.bernie.geckolib.cache.object.GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX, rotY, rotZ, posX, posY, posZ;
	private boolean hidden;

	public GeoBone(String name) { this.name = name; }

	public String getName() { return name; }
	public float getRotX() { return rotX; }
	public float getRotY() { return rotY; }
	public float getRotZ() { return rotZ; }
	public void setRotX(float v) { rotX = v; }
	public void setRotY(float v) { rotY = v; }
	public void setRotZ(float v) { rotZ = v; }
	public float getPosX() { return posX; }
	public float getPosY() { return posY; }
	public float getPosZ() { return posZ; }
	public void setPosX(float v) { posX = v; }
	public void setPosY(float v) { posY = v; }
	public void setPosZ(float v) { posZ = v; }
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean h) { hidden = h; }
}
