// Stand-in for AndEngine's MoveYModifier.
package org.andengine.c.a;

public class l extends h {
	private final float from, to;

	public l(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public l(float pDuration, float pFromY, float pToY, h.a_2 pListener) {
		super(pDuration, pListener);
		from = pFromY;
		to = pToY;
	}

	@Override
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
		pItem.b(pItem.z(), from + (to - from) * pShare);
	}
}
