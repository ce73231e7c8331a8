// Stand-in for AndEngine's Text: an entity holding a string in a font.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	public String text;

	public b_2(float pX, float pY, org.andengine.opengl.b.a pFont, String pText, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, 0, 0);
		text = pText;
	}

	public final void a(String pText) {
		text = pText;
	}
}
