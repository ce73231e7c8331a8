// Stand-in for AndEngine's DelayModifier: only lets its time pass.
package org.andengine.c.a;

public class c extends h {
	public c(float pDuration) {
		super(pDuration, null);
	}

	public c(float pDuration, h.a_2 pListener) {
		super(pDuration, pListener);
	}
}
