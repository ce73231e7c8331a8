// Stand-in for AndEngine's Camera: the part of the scene that is shown.
package org.andengine.b.a;

public class b {
	/**
	 * Final here, so this camera never moves, unlike AndEngine's, which can be moved.
	 */
	public final float x, y, width, height;

	public b(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}
}
