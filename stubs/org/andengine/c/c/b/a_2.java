// Stand-in for AndEngine's MenuScene: a scene of menu items that tells its listener which item was
// tapped (on release).
package org.andengine.c.c.b;

import java.util.ArrayList;

public class a_2 extends org.andengine.c.c.d {
	public a_3 c; // item click listener
	public final org.andengine.c.c.b.a.a d = new org.andengine.c.c.b.a.a();
	public final ArrayList<org.andengine.c.c.b.b.a_2> items = new ArrayList<org.andengine.c.c.b.b.a_2>();

	public a_2(org.andengine.b.a.b pCamera) {
	}

	public final void a(org.andengine.c.c.b.b.a_2 pItem) {
		items.add(pItem);
		c(pItem.getShape());
	}

	@Override
	public boolean onSceneTouchEvent(org.andengine.e.b.a_2 pEvent) {
		if (childScene == null && pEvent.f()) {
			for (org.andengine.c.c.b.b.a_2 item : items) {
				if (item.getShape().contains(pEvent.x, pEvent.y)) {
					return c.a(item);
				}
			}
		}
		return super.onSceneTouchEvent(pEvent);
	}

	public interface a_3 {
		boolean a(org.andengine.c.c.b.b.a_2 pMenuItem);
	}
}
