// Stand-in for AndEngine's BoundCamera, with its HUD.
package org.andengine.b.a;

public class a_2 extends b {
	public org.andengine.c.a_2 p; // HUD

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
