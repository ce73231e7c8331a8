// Stand-in for AndEngine's RotationByModifier: turns the entity by an angle over the duration.
package org.andengine.c.a;

public class n extends h {
	private final float angle;
	private float from;

	public n(float pDuration, float pAngle) {
		super(pDuration, null);
		angle = pAngle;
	}

	@Override
	protected void onStarted(org.andengine.c.a_2 pItem) {
		from = pItem.rotation;
	}

	@Override
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
		pItem.rotation = from + angle * pShare;
	}
}
