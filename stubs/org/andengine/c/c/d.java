// Stand-in for AndEngine's Scene: the root of what the engine shows, with the shapes that take
// touches and a child scene that, while set, takes the touches instead.
package org.andengine.c.c;

import java.util.ArrayList;

public class d extends org.andengine.c.a_2 {
	public boolean aK = true; // background enabled
	public boolean aL; // touch areas bound on action down
	public final ArrayList<org.andengine.c.b_2> touchAreas = new ArrayList<org.andengine.c.b_2>();
	public d childScene;

	public final void a(org.andengine.c.b_2 pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public final void a(d pChildScene) {
		childScene = pChildScene;
	}

	public final void a(d pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		childScene = pChildScene;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(org.andengine.e.b.a_2 pEvent) {
		if (childScene != null) {
			return childScene.onSceneTouchEvent(pEvent);
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			org.andengine.c.b_2 area = touchAreas.get(i);
			if (area.contains(pEvent.x, pEvent.y) && area.a(pEvent, pEvent.x - area.sceneX() + area.B() / 2, pEvent.y - area.sceneY() + area.D() / 2)) {
				return true;
			}
		}
		return false;
	}
}
