// Stand-in for AndEngine's TiledSprite: a sprite showing one tile of its region.
package org.andengine.c.e;

public class f extends e {
	public int aM; // current tile index

	public f(float pX, float pY, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pRegion, pVbo);
	}

	public final int ac() {
		return region.tiles;
	}

	public final void d(int pTileIndex) {
		aM = pTileIndex;
	}
}
