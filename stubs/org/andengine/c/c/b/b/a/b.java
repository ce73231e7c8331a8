// Stand-in for AndEngine's ScaleMenuItemDecorator: stands for the item it wraps.
package org.andengine.c.c.b.b.a;

public class b implements org.andengine.c.c.b.b.a_2 {
	private final org.andengine.c.c.b.b.a_2 item;

	public b(org.andengine.c.c.b.b.a_2 pItem) {
		item = pItem;
	}

	@Override
	public final int b() {
		return item.b();
	}

	@Override
	public final void b(float pX, float pY) {
		item.b(pX, pY);
	}

	@Override
	public final org.andengine.c.b_2 getShape() {
		return item.getShape();
	}
}
