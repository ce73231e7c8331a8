// Stand-in for AndEngine's Sprite: a shape showing a texture region.
package org.andengine.c.e;

public class e extends org.andengine.c.b_2 {
	public final org.andengine.opengl.c.c.c region;

	public e(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pWidth, pHeight);
		region = pRegion;
	}

	public e(float pX, float pY, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		this(pX, pY, pRegion.b(), pRegion.c(), pRegion, pVbo);
	}
}
