// Stand-in for AndEngine's TMXObject: a layout object's type, centre (y up), size and properties.
package org.andengine.d.b;

public class d {
	public final String type;
	public final float x, y, w, h;
	public final i<g> e = new i<g>();

	public d(String pType, float pX, float pY, float pWidth, float pHeight) {
		type = pType;
		x = pX;
		y = pY;
		w = pWidth;
		h = pHeight;
	}
}
