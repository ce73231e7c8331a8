// Stand-in for AndEngine's TouchEvent, in scene coordinates.
package org.andengine.e.b;

public class a_2 {
	public final int action; // 0 down, 1 up, as MotionEvent
	public final float x, y;

	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public final int d() {
		return action;
	}

	public final boolean e() {
		return action == 0;
	}

	public final boolean f() {
		return action == 1;
	}
}
