// Stand-in for AndEngine's texture region: blank, only a tile size and a tile count.
package org.andengine.opengl.c.c;

public class c {
	private final float width, height;
	public final int tiles;

	public c(float pWidth, float pHeight, int pTiles) {
		width = pWidth;
		height = pHeight;
		tiles = pTiles;
	}

	public final float b() {
		return width;
	}

	public final float c() {
		return height;
	}
}
