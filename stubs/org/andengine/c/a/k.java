// Stand-in for AndEngine's MoveXModifier, eased, over a fixed half second.
package org.andengine.c.a;

public class k extends h {
	private final float from, to;
	private final org.andengine.g.g.a.e ease;

	public k(float pFromX, float pToX, org.andengine.g.g.a.e pEase) {
		this(pFromX, pToX, null, pEase);
	}

	public k(float pFromX, float pToX, h.a_2 pListener, org.andengine.g.g.a.e pEase) {
		// Fixed half second; AndEngine's MoveXModifier takes a duration argument.
		super(0.5f, pListener);
		from = pFromX;
		to = pToX;
		ease = pEase;
	}

	@Override
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
		pItem.b(from + (to - from) * ease.a(pShare));
	}
}
