// Stand-in for AndEngine's ButtonSprite: a tiled sprite meant as a touch area.
package org.andengine.c.e;

public class c extends f {
	public boolean flippedHorizontal;

	public c(float pX, float pY, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pRegion, pVbo);
	}

	public final void d(boolean pFlipped) {
		flippedHorizontal = pFlipped;
	}
}
