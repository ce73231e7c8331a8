/*
 * Its modifier moves it from pY to pY + 64 over 0.3 s, and the finish callback detaches it from
 * its parent.
 */
package com.dalnera.objects.items;

//A coin that pops up and goes
public class Coin extends org.andengine.c.e.e {
	public Coin(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pTextureRegion, pVbo);
		a(new org.andengine.c.a.l(0.3f, pY, pY + 64, new org.andengine.c.a.h.a_2() {
			@Override
			public void a(Object pItem) {
			}

			@Override
			public void a(org.andengine.g.g.g pModifier, Object pItem) {
				detachSelf();
			}
		}));
	}
}
